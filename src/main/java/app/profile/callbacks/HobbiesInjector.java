/*
 * Declares one method, inject, which takes a ModProfileHobbiesFragment so its dependencies can be
 * filled.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHobbiesFragment;

public interface HobbiesInjector {
    public void inject(ModProfileHobbiesFragment fragment);
}
