/*
 * Entry point that fills in a help-and-support fragment's injected dependencies.
 */
package helpsupport;

import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;

public interface HelpAndSupportFragmentInjector {
    void inject(HelpAndSupportFragment fragment);
}
