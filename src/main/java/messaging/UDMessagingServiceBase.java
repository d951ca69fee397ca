/*
 * Injects the messaging service's dependencies once, from a lazily created service component,
 * before the service's own startup runs.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.solvefen.mobile.android.services.UDMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class UDMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates one manager even under concurrent
        // calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so members are set when startup code runs. The
        // cast requires this to be a UDMessagingService.
        if (!injected) {
            injected = true;
            ((UDMessagingServiceInjector) generatedComponent()).inject(((UDMessagingService) this));
        }
        super.onCreate();
    }
}
