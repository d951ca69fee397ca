/*
 * Declares the member-injection method that BaseEditProfileFragment calls on its component.
 */
package app.profile2;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileFragment;

public interface EditProfileInjector {
    void injectEditProfile(EditProfileFragment editProfileFragment);
}
