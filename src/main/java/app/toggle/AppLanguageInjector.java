/*
 * Declares the inject call that HiltFragment reaches by casting its generated component to this
 * type.
 */
package app.toggle;

import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;

public interface AppLanguageInjector {
    void inject(AppLanguageFragment fragment);
}
