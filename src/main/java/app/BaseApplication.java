/*
 * Builds the application component lazily: the supplier given to componentManager creates one
 * AppComponentImpl around this application's context module. generatedComponent hands that
 * component out, and onCreate uses it to inject the application.
 */
package app;

import android.app.Application;

import com.solvefen.mobile.android.UPDateApplication;

import app.di.AppComponentImpl;
import app.di.Hilt_UPDateApplication_GeneratedInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of UPDateApplication: holds the application component (AppComponentImpl), which the
 * activities, fragments and services reach through their component managers, and injects the
 * application on create.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponentImpl(new ApplicationContextModule(BaseApplication.this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((Hilt_UPDateApplication_GeneratedInjector) generatedComponent()).injectApplication((UPDateApplication) this);
        super.onCreate();
    }
}
