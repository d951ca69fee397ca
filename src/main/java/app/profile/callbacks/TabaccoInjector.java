/*
 * Declares one inject method that takes a ModProfileTabaccoFragment, for a component to implement.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileTabaccoFragment;

public interface TabaccoInjector {
    void inject(ModProfileTabaccoFragment injector);
}
