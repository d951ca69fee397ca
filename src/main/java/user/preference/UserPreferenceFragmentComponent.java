/*
 * Declares the injection entry point for the user preference fragment.
 */
package user.preference;

import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceFragment;

public interface UserPreferenceFragmentComponent {

    void inject(UserPreferenceFragment userPreferenceFragment);
}
