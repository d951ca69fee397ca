package splash;

import android.content.Context;

import com.solvefen.mobile.android.features.SplashActivity;

import contextaware.ContextReadyListener;

public class SplashContextListener implements ContextReadyListener {

    public final InjectableActivity activity;

    public SplashContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextReady(Context context) {
        // Runs injection only once per activity; later context-ready callbacks see injected
        // already set and do nothing.
        if (!activity.injected) {
            activity.injected = true;
            SplashInjector splashInjector = (SplashInjector) activity.generatedComponent();
            // Both casts fail unless the component implements SplashInjector and the activity is a
            // SplashActivity.
            splashInjector.injectSplashActivity((SplashActivity) activity);
        }
    }
}
