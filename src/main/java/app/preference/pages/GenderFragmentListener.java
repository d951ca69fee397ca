/*
 * Callback that receives the gender preference page fragment through onGenderPageReady.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateGenderFragment;

public interface GenderFragmentListener {
    void onGenderPageReady(PrefUpdateGenderFragment prefUpdateGenderFragment);
}
