/*
 * Hosts activity_main and forces the app's chosen language onto the activity's context before any
 * resources are read.
 */
package com.solvefen.mobile.android.features.main;

import android.content.Context;
import android.os.Bundle;

import com.solvefen.mobile.android.R;

import java.util.Locale;

import app.di.AppLanguageHolder;
import app.ui2.LocaleContextWrapper;

import base.BaseActivity;

public final class MainActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // A null base is passed on as is, because no locale wrapper can be built around it.
        if (newBase == null) {
            super.attachBaseContext(newBase);
            return;
        }
        Locale locale = new Locale(AppLanguageHolder.appLanguage.value);
        // setDefault changes the process-wide default locale, not just this activity's resources.
        Locale.setDefault(locale);
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, locale));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
    }
}
