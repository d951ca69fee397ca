/*
 * FragmentC implements this interface, which is what lets BaseFragment cast its component to it.
 */
package base;

import com.solvefen.mobile.android.features.main.home.HomeFragment;

/**
 * Hilt injects dependencies into a HomeFragment through this method.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
