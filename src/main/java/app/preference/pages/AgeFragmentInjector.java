/*
 * Declares the single call a Hilt component makes to inject a PrefUpdateAgeFragment.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;

public interface AgeFragmentInjector {
    void inject(PrefUpdateAgeFragment prefUpdateAgeFragment);
}
