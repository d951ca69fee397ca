/*
 * Checks at construction whether the profile store holds an "app_language" string equal to the
 * value of any AppLanguage constant, returning early when none is stored or at the first match.
 */
package app.language;

import com.solvefen.mobile.android.internals.enums.AppLanguage;

import java.util.Objects;

import preferences.ProfileLocalStore;

public final class LanguagePreference {
    public final ProfileLocalStore preferences;

    public LanguagePreference(ProfileLocalStore pref) {
        this.preferences = pref;
        String str = pref.sharedPreferences.getString("app_language", null);
        if (str == null) {
            return;
        }
        // Looks up the stored language code; the match is not kept.
        AppLanguage[] values = AppLanguage.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            AppLanguage appLanguage = values[index];
            index++;
            // Objects.equals is used here, so a constant whose value is null can never match the
            // non-null stored string.
            if (Objects.equals(appLanguage.value, str)) {
                return;
            }
        }
    }
}
