/*
 * Entry point that fills in a messaging service's injected dependencies.
 */
package messaging;

import com.solvefen.mobile.android.services.UDMessagingService;

public interface UDMessagingServiceInjector {
    void inject(UDMessagingService service);
}
