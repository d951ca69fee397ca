/*
 * Entry point that DegreeFragmentBase casts its component to, calling inject once.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileDegreeFragment;

public interface DegreeInjector {
    void inject(ModProfileDegreeFragment injector);
}
