/*
 * Declares the Hilt entry that injects a MyProfileFragment's dependencies.
 */
package app.myprofile;

import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;

public interface MyProfileInjector {
    void inject(MyProfileFragment myProfileFragment);
}
