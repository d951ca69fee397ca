/*
 * Callback that receives the choice preference page fragment through onChoicePageReady.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateChoiceFragment;

public interface ChoiceFragmentListener {
    void onChoicePageReady(PrefUpdateChoiceFragment prefUpdateChoiceFragment);
}
