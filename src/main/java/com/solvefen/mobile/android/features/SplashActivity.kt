/*
 * Shows the splash layout and sends the user on to the main or login screen. The choice follows
 * two LiveData values from AuthViewModel. The app language is applied in attachBaseContext, which
 * runs before onCreate inflates any resources. A countdown timer is started on each resume and
 * cancelled on each pause.
 */
package com.solvefen.mobile.android.features

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.authentication.AuthViewModel
import app.di.AppLanguageHolder
import app.ui2.LocaleContextWrapper
import splash.AuthRouteObserver
import splash.InjectableActivity
import splash.SplashCountdownTimer
import java.util.Locale

class SplashActivity : InjectableActivity() {

    companion object {
        const val initialValue = 0
    }

    val authViewModel: AuthViewModel by viewModels()
    /**
     * With these values the timer runs 2000 ms and ticks every 100 ms, which is 20 ticks.
     */
    @JvmField val tickIntervalMillis: Long = 100
    /**
     * This is a var and is read on each onResume, so a change takes effect at the next resume.
     */
    @JvmField var splashDurationMillis: Long = 2000
    private lateinit var timer: CountDownTimer

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            val locale = Locale(AppLanguageHolder.appLanguage.value)
            // setDefault changes the process-wide default locale, not only this activity's.
            Locale.setDefault(locale)
            super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(it, locale))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        authViewModel.userInfoLoaded.observe(this, Observer {
            // Only an exact true goes to main. False or null goes to login.
            if (it == true) {
                goToMain()
            } else goToLogin()
        })
        authViewModel.completion.observe(this, Observer {
            // Completion acts only on true; false or null is ignored.
            if (it == true) {
                goToLogin()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A new timer is built on every resume, so the full duration restarts after returning. The
        // lifecycle always runs onResume before onPause, so the lateinit timer is set before it is
        // cancelled.
        timer = SplashCountdownTimer(splashDurationMillis, this, tickIntervalMillis).apply { start() }
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    /**
     * The two route helpers differ only in the second argument to AuthRouteObserver. Calling
     * onChanged(true) fires the route at once, not through LiveData.
     */
    private fun goToMain() = AuthRouteObserver(this, 0).onChanged(true)

    private fun goToLogin() = AuthRouteObserver(this, 1).onChanged(true)
}
