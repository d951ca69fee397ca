/*
 * Declares one method, inject, which takes a ModProfileAlcoholFragment so its dependencies can be
 * filled.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;

public interface AlcoholInjector {
    public void inject(ModProfileAlcoholFragment fragment);
}
