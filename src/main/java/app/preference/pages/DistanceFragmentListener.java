/*
 * Callback that receives the distance preference page fragment through its onDistancePageReady
 * method.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;

public interface DistanceFragmentListener {
    void onDistancePageReady(PrefUpdateDistanceFragment prefUpdateDistanceFragment);
}
