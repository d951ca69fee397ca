package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileGenderFragment;

/**
 * The component-side contract that fills the gender fragment's fields.
 */
public interface GenderInjector {
    void inject(ModProfileGenderFragment fragment);
}
