/*
 * Declares the single injection call the component offers for the fun-facts page fragment.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFunFactsFragment;

public interface FunFactsInjector {
    void inject(ModProfileFunFactsFragment fragment);
}
