/*
 * Supplies tokens from a provider that arrives later through ProviderReadyListener, and until then
 * getToken yields a failed task. invalidate marks the next request as forced, and that one request
 * consumes the flag. ProviderReadyListener locks this object, which is the same monitor the
 * synchronized methods use.
 */
package app.tokens;

import app.async.EventListener;

import com.google.firebase.FirebaseApiNotAvailableException;

import u7.p_2;

import x5.g_2;
import x5.j_2;

public final class AppCheckTokenProvider extends TokenProvider<String> {
    public q7.b_2 provider;

    // Registered with the provider once it becomes available
    public final q7.a_2 listener = new ProviderReadyListener(this, 0);

    // Flag indicates that cached token is outdated
    public boolean forceRefresh;

    public AppCheckTokenProvider(f9.a_2<q7.b_2> authProvider) {
        ((p_2) authProvider).a(new ProviderReadyListener(this, 1));
    }

    @Override
    public synchronized g_2<String> getToken() {
        if (provider == null) {
            return j_2.d(new FirebaseApiNotAvailableException("AppCheck is not available"));
        }
        g_2 task = provider.b(forceRefresh);
        forceRefresh = false;
        return task.k(a9.g_2.b, k8.b_2.s);
    }

    @Override
    public synchronized void invalidate() {
        forceRefresh = true;
    }

    @Override
    public synchronized void addListener(EventListener<String> listener) {
    }
}
