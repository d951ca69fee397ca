/*
 * Callback that receives the degree preference page fragment through onDegreePageReady.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDegreeFragment;

public interface DegreeFragmentListener {
    void onDegreePageReady(PrefUpdateDegreeFragment prefUpdateDegreeFragment);
}
