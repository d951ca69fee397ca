/*
 * Declares the single method that injects dependencies into a ProfileLikesFragment instance.
 */
package app.discover;

import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesFragment;

public interface ProfileLikesFragmentInjector {
    void injectProfileLikesFragment(ProfileLikesFragment profileLikesFragment);
}
