/*
 * Puts the authentication screens in the app's chosen language by wrapping the base context in
 * that locale before the activity reads any resource.
 */
package com.solvefen.mobile.android.features.authentication

import android.content.Context
import android.os.Bundle
import app.di.AppLanguageHolder
import app.ui.navigation.AuthenticationBaseActivity
import app.ui2.LocaleContextWrapper
import com.solvefen.mobile.android.R
import java.util.Locale

/**
 * Hosts the sign-in screens (intro, log in, sign up, forgotten password, terms) in the
 * authentication navigation graph.
 */
class AuthenticationActivity : AuthenticationBaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // A null base skips the locale and is passed on unchanged.
        newBase?.let {
            val locale = Locale(AppLanguageHolder.appLanguage.value)
            // Setting the default as well makes locale-aware code outside this context, such as
            // number formatting, follow the same language.
            Locale.setDefault(locale)
            super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(it, locale))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
    }
}
