package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHeightFragment;

/**
 * The component-side contract that fills the height fragment's fields.
 */
public interface HeightInjector {
    void inject(ModProfileHeightFragment fragment);
}
