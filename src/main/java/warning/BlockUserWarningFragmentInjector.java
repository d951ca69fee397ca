/*
 * InjectableFragment.inject casts its generated component to this type and calls the method once
 * per fragment.
 */
package warning;

import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;

/**
 * Hilt injects dependencies into a BlockUserWarningFragment through this method.
 */
public interface BlockUserWarningFragmentInjector {
    void injectBlockUserWarningFragment(BlockUserWarningFragment blockUserWarningFragment);
}
