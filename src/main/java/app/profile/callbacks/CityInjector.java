/*
 * Hilt's fragment component implements this interface, so the city fragment can cast its component
 * to it and inject itself.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCityFragment;

/**
 * Component entry point that injects the city editing fragment.
 */
public interface CityInjector {
    public void inject(ModProfileCityFragment fragment);
}
