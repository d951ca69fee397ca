/*
 * Declares the single method that injects dependencies into a ProfileDiscoverFragment instance.
 */
package app.discover;

import com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverFragment;

public interface ProfileDiscoverFragmentInjector {
    void injectProfileDiscoverFragment(ProfileDiscoverFragment profileDiscoverFragment);
}
