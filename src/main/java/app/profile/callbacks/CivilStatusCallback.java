/*
 * Interface through which a civil status page reports a choice, passing that page.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCivilStatusFragment;

public interface CivilStatusCallback {
    void onCivilStatusChosen(ModProfileCivilStatusFragment newCaller);
}
