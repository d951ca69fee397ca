/*
 * Carries the one required navigation argument of the chat fragment, the conversation string.
 * fromBundle reads and checks it from a Bundle, and toBundle writes it back under the same key.
 */
package welvatec;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.terms.BundleHelper;

import java.util.Objects;


public final class WelvaTecFragmentArgs implements NavArgs {
    public final String conversation;
    
    public WelvaTecFragmentArgs(final String conversation) {
        this.conversation = conversation;
    }
    
    public static final WelvaTecFragmentArgs fromBundle(final Bundle bundle) {
        // A missing key and a null value are rejected with different messages, so a caller can
        // tell the two cases apart.
        if (!BundleHelper.hasArgument(bundle, "bundle", WelvaTecFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString gives null both for a stored null and for a value of another type under
        // this key, and both end in the second exception.
        final String string = bundle.getString("conversation");
        if (string != null) {
            return new WelvaTecFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WelvaTecFragmentArgs)) {
            return false;
        }
        final WelvaTecFragmentArgs welvaTecFragmentArgs = (WelvaTecFragmentArgs)o;
        // Two args are equal exactly when their conversation strings are equal, which matches
        // hashCode.
        return Objects.equals(this.conversation, welvaTecFragmentArgs.conversation);
    }
    
    @Override
    public final int hashCode() {
        return this.conversation.hashCode();
    }
    
    @Override
    public final String toString() {
        // For conversation "abc" this yields WelvaTecFragmentArgs(conversation=abc).
        return new StringBuilder("WelvaTecFragmentArgs(conversation=").append(this.conversation).append(')').toString();
    }

    public final Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // Written under the key fromBundle reads.
        bundle.putString("conversation", this.conversation);
        return bundle;
    }
}
