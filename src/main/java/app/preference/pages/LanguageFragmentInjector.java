/*
 * The method HiltLanguageFragment calls on its Hilt component to inject a
 * PrefUpdateLanguageFragment.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;

public interface LanguageFragmentInjector {
    void inject(PrefUpdateLanguageFragment prefUpdateLanguageFragment);
}
