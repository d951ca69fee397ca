/*
 * Navigation arguments holding one required conversation string. fromBundle validates and reads
 * it, and equals, hashCode and toString depend only on that string.
 */
package chat.sharephotopermission;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

import app.terms.BundleHelper;

public final class SharePhotoPermissionFragmentArgs implements NavArgs {
    public final String conversation;

    public static final SharePhotoPermissionFragmentArgs fromBundle(Bundle bundle) {
        String conversation;
        // A missing key and a null value both throw IllegalArgumentException, so every instance
        // built here holds a non-null conversation.
        if (!BundleHelper.hasArgument(bundle, "bundle", SharePhotoPermissionFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        } else {
            conversation = bundle.getString("conversation");
            if (conversation == null) {
                throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
            }
            return new SharePhotoPermissionFragmentArgs(conversation);
        }
    }

    public SharePhotoPermissionFragmentArgs(String conversation) {
        this.conversation = conversation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePhotoPermissionFragmentArgs)) {
            return false;
        }
        SharePhotoPermissionFragmentArgs other = (SharePhotoPermissionFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.conversation, other.conversation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return this.conversation.hashCode();
    }

    @Override
    public String toString() {
        // For conversation "abc" this gives "SharePhotoPermissionFragmentArgs(conversation=abc)".
        return new StringBuilder("SharePhotoPermissionFragmentArgs(conversation=").append(this.conversation).append(')').toString();
    }
}
