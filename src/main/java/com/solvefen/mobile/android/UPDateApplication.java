/*
 * Runs the shared initialisation, then picks the app language. It chooses French when the default
 * locale's language is "fr" and English otherwise. A string saved under "app_language" in the
 * private "app_pref" preferences overrides that when it equals some AppLanguage value. The result
 * goes to AppLanguageHolder.appLanguage.
 */
package com.solvefen.mobile.android;

import com.solvefen.mobile.android.internals.enums.AppLanguage;

import app.di.AppLanguageHolder;
import app.BaseApplication;

import java.util.Locale;

import bootstrap.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class UPDateApplication extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        /*
	     * Defines locale automatically
	     * */
        AppLanguage lLanguage;
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "fr")) {
            lLanguage = AppLanguage.FRENCH;
        } else {
            lLanguage = AppLanguage.ENGLISH;
        }
        String lLanguagePref = getSharedPreferences("app_pref", MODE_PRIVATE).getString("app_language", null);
        if (lLanguagePref != null) {
            AppLanguage lStoredLanguage = null;
            // A stored string that matches no value leaves the locale-based choice in place.
            for (AppLanguage l: AppLanguage.values()) if (Intrinsics.areEqual(l.value, lLanguagePref)) { lStoredLanguage = l; break; }
            if (lStoredLanguage != null) {
                lLanguage = lStoredLanguage;
            }
        }
        Intrinsics.checkNotNullParameter(lLanguage, "<set-?>");
        AppLanguageHolder.appLanguage = lLanguage;
    }
}
