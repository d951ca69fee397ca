/*
 * Injects the SplashActivity through its generated component the first time the activity's context
 * becomes available.
 */
package splash;

import android.content.Context;

import com.solvefen.mobile.android.features.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashContextListener implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public SplashContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated context events inject only once. The
        // component must be a SplashInjector and the activity a SplashActivity.
        if (!activity.injected) {
            activity.injected = true;
            SplashInjector splashInjector = (SplashInjector) activity.generatedComponent();
            splashInjector.injectSplashActivity((SplashActivity) activity);
        }
    }
}
