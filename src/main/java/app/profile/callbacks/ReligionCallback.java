/*
 * Interface through which a religion page reports a choice, passing that page.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileReligionFragment;

public interface ReligionCallback {
    void onReligionChosen(ModProfileReligionFragment newCaller);
}
