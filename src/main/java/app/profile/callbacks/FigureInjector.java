/*
 * Entry point that FigureFragmentBase casts its component to, calling inject once.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFigureFragment;

public interface FigureInjector {
    void inject(ModProfileFigureFragment injector);
}
