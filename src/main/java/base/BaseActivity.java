/*
 * Activity base that builds Hilt's activity component on first use and injects the MainActivity
 * subclass as soon as a context is available. Default view-model creation goes through Hilt's
 * activity factory.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solvefen.mobile.android.features.main.MainActivity;

import app.di.Hilt_UPDateApplication_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of MainActivity: its activity component hosts the main fragments' components, and
 * its view models come from the component's factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Context-available listeners fire during ComponentActivity's onCreate, so injection
        // finishes inside super.onCreate, before any subclass code that follows that call.
        addOnContextAvailableListener(context -> {
            // The flag turns repeat callbacks into no-ops. Because of the cast below, only
            // MainActivity can extend this base without a ClassCastException.
            if (!injected) {
                injected = true;
                ((Hilt_UPDateApplication_GeneratedInjector.ActivityC) generatedComponent()).injectMainActivity((MainActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized first check skips the lock once the volatile field is set; the second
        // check stops two racing threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
