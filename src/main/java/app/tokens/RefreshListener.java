/*
 * Forwards each call of a to its UserTokenProvider's notifyRefresh and ignores the passed token.
 */
package app.tokens;

public final class RefreshListener implements t7.a_2 {
    @Override
    public final void a(k9.b_2 authToken) {
        owner.notifyRefresh();
    }

    public final UserTokenProvider owner;

    public RefreshListener(UserTokenProvider owner) {
        this.owner = owner;
    }

}
