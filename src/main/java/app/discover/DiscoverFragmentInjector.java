/*
 * Declares the single method that injects dependencies into a DiscoverFragment instance.
 */
package app.discover;

import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment;

public interface DiscoverFragmentInjector {
    void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
