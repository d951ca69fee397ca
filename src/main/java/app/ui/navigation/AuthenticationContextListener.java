/*
 * Context-available callback that injects the activity's dependencies once, through its component
 * cast to AuthenticationEntryPoint.
 */
package app.ui.navigation;

import android.content.Context;

import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;

public class AuthenticationContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

     public final AuthenticationBaseActivity activity;

    /**
     * Instantiates a new authentication context listener.
     *
     * @param activity the activity
     */
     public AuthenticationContextListener(AuthenticationBaseActivity activity) {
          this.activity = activity;
     }
     @Override
     public void onContextAvailable(Context context) {
          // The flag is set before injecting so repeated callbacks skip the injection. The cast to
          // AuthenticationActivity throws ClassCastException for any other subclass.
          if (!this.activity.injected) {
               this.activity.injected = true;
               ((AuthenticationEntryPoint) this.activity.generatedComponent())
                       .inject((AuthenticationActivity) this.activity);
          }
     }
}
