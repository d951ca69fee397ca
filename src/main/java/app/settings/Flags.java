/*
 * Immutable pair of boolean flags, enabled and verified, fixed when the object is constructed.
 */
package app.settings;

public class Flags {

    public final boolean enabled;
    public final boolean verified;

    public Flags(boolean enabled, boolean verified) {
        this.enabled = enabled;
        this.verified = verified;
    }
}
