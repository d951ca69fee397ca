/*
 * Lets the splash context listener inject a SplashActivity through its generated component.
 */
package splash;

import com.solvefen.mobile.android.features.SplashActivity;

public interface SplashInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
