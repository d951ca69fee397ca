/*
 * Callback that receives the height preference page fragment through onHeightPageReady.
 */
package app.preference.pages;

import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;

public interface HeightFragmentListener {
    void onHeightPageReady(PrefUpdateHeightFragment prefUpdateHeightFragment);
}
