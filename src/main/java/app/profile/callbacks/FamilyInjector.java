/*
 * Entry point that FamilyFragmentBase casts its component to, calling inject once.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFamilyFragment;

public interface FamilyInjector {
    void inject(ModProfileFamilyFragment injector);
}
