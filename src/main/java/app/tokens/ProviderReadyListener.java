/*
 * When h is called, it stores the provider's value in the owning AppCheckTokenProvider under that
 * object's lock and, if the value is non-null, registers the owner's listener with it.
 */
package app.tokens;

public final class ProviderReadyListener implements q7.a_2, f9.a_2.a_3 {
    @Override
    public void h(f9.b_2 provider) {
        AppCheckTokenProvider owner = this.owner;
        synchronized (owner) {
            owner.provider = (q7.b_2) provider.get();
            if (owner.provider != null) {
                owner.provider.a(owner.listener);
            }
        }
    }

    public final AppCheckTokenProvider owner;

    public ProviderReadyListener(AppCheckTokenProvider owner, int kind) {
        this.owner = owner;
    }
}
