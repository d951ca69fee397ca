/*
 * Holds the conversation string passed as a navigation argument and converts it to and from a
 * Bundle under the key conversation. fromBundle rejects both a missing key and a null value with
 * IllegalArgumentException, and equality and hashing use only that string.
 */
package app.chat;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.terms.BundleHelper;

import kotlin.jvm.internal.Intrinsics;


public final class ConversationFragmentArgs implements NavArgs {
    public final String conversation;

    public static final ConversationFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked before the value, so a bundle lacking the key and one holding null
        // give different messages.
        if (!BundleHelper.hasArgument(bundle, "bundle", ConversationFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("conversation");
        if (string != null) {
            return new ConversationFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversation, ((ConversationFragmentArgs) obj).conversation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on conversation being non-null, which fromBundle enforces but the public
        // constructor does not check.
        return this.conversation.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ConversationFragmentArgs(conversation=").append(this.conversation).append(')').toString();
    }

    public ConversationFragmentArgs(String conversation) {
        this.conversation = conversation;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("conversation", this.conversation);
        return bundle;
    }
}
