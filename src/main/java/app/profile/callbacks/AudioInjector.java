/*
 * Declares one method, inject, taking a ModProfileAudioFragment to fill its dependencies.
 */
package app.profile.callbacks;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;

public interface AudioInjector {
    public void inject(ModProfileAudioFragment fragment);
}
