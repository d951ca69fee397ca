/*
 * Base activity that sets up Hilt injection by hand. The constructor registers an
 * AuthenticationContextListener, which injects the activity through generatedComponent once a
 * context exists. generatedComponent builds its ActivityComponentManager at most once. The view
 * model factory wraps the default one through Hilt's activity factory.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AuthenticationBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

     public volatile ActivityComponentManager componentManager;
     public final Object componentLock = new Object();
     /**
      * Set by AuthenticationContextListener before it injects, so a later context callback does
      * not inject again.
      */
     public boolean injected = false;

     /**
      * Instantiates a new Authentication base activity.
      */
     public AuthenticationBaseActivity() {
          addOnContextAvailableListener(new AuthenticationContextListener(this));
     }

     // Lazily creates the component manager under a lock.
     @Override
     public final Object generatedComponent() {
          if (this.componentManager == null) {
               synchronized (this.componentLock) {
                    // Checked again inside the lock because another thread may have built the
                    // manager while this one waited.
                    if (this.componentManager == null) {
                         this.componentManager = new ActivityComponentManager(this);
                    }
               }
          }
          return this.componentManager.generatedComponent();
     }

     @Override
     public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
     }
}
