/*
 * Declares one method, inject, taking a ModProfileJobFragment to fill its dependencies.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileJobFragment;

public interface JobInjector {
    public void inject(ModProfileJobFragment fragment);
}
