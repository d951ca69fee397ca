package app.tokens;

import app.async.EventListener;

import com.google.firebase.FirebaseApiNotAvailableException;

import app.auth.a_2;
import app.auth.b_2;

import u7.p_2;

import x5.g_2;
import x5.j_2;

import y2.m_2;

/**
 * Provide firebase user (+ uid)
 */
public final class UserTokenProvider extends TokenProvider<AuthUser> {
    /**
     * future user id listener
     */
    public EventListener<AuthUser> listener;

    /**
     * Auth provider, null while it is not available
     */
    public b_2 auth;

    /**
     * Flag indicates that cached token is outdated
     */
    public boolean forceRefresh;

    /**
     * Incremented on every token change notification
     */
    public int refreshCount;

    /**
     * Forwards token changes to notifyRefresh()
     */
    public final a_2 refreshListener = new RefreshListener(this);

    public UserTokenProvider(f9.a_2<b_2> authProvider) {
        ((p_2) authProvider).a(new l2.b_2(this));
    }

    @Override
    public synchronized g_2<String> getToken() {
        if (auth == null) {
            return j_2.d(new FirebaseApiNotAvailableException("auth is not available"));
        }

        // The refresh flag is consumed by this request; later requests use the cache again until
        // invalidate().
        g_2 task = auth.c(forceRefresh);
        forceRefresh = false;

        // The continuation gets the change count from the time of the request
        final int refreshCount = this.refreshCount;
        return task.k(a9.g_2.b, new m_2(this, refreshCount));
    }

    @Override
    public synchronized void invalidate() {
        forceRefresh = true;
    }

    @Override
    public synchronized void addListener(EventListener<AuthUser> listener) {
        // Replaces any earlier listener, and the new one gets the current user at once.
        this.listener = listener;
        this.listener.onEvent(currentUser());
    }

    /**
     * Yields EMPTY when auth is absent or has no uid, so listeners never receive null.
     */
    public final synchronized AuthUser currentUser() {
        final String uid = auth == null
                ? null
                : auth.a();

        return uid != null
                ? new AuthUser(uid)
                : AuthUser.EMPTY;
    }

    // Called from listener
    public final synchronized void notifyRefresh() {
        // Counted even when no listener is registered, so the count tracks every change.
        refreshCount++;
        if (listener != null) {
            listener.onEvent(currentUser());
        }
    }

}
