/*
 * Entry point the activity component is cast to for field injection.
 */
package app.ui.navigation;

import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;

public interface AuthenticationEntryPoint {
     void inject(AuthenticationActivity authenticationActivity);
}
