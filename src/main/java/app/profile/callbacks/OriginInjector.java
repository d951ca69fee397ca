/*
 * FragmentC lists this interface, which lets the origin fragment cast its component to it and call
 * inject on itself.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileOriginFragment;

/**
 * Component entry point that injects the origin editing fragment.
 */
public interface OriginInjector {
    public void inject(ModProfileOriginFragment fragment);
}
