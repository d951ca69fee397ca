/*
 * Declares the member-injection method that BaseMyProfileUpdateFragment calls on its cast
 * component.
 */
package app.profile2;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;

public interface MyProfileUpdateInjector {
    void injectMyProfileUpdate(MyProfileUpdateFragment myProfileUpdateFragment);
}
