/*
 * Declares one inject method that takes a ModProfileStyleFragment, for a component to implement.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileStyleFragment;

public interface StyleInjector {
    void inject(ModProfileStyleFragment injector);
}
