/*
 * Declares one method, inject, which takes a ModProfileChildrenFragment so its dependencies can be
 * filled.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileChildrenFragment;

public interface ChildrenInjector {
    public void inject(ModProfileChildrenFragment fragment);
}
