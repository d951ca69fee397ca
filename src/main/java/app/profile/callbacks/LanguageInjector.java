/*
 * Declares one method, inject, which takes a ModProfileLanguageFragment so its dependencies can be
 * filled.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileLanguageFragment;

public interface LanguageInjector {
    public void inject(ModProfileLanguageFragment fragment);
}
