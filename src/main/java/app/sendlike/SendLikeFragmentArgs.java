/*
 * Holds the two required string navigation arguments for the send-like screen and rebuilds them
 * from a Bundle. fromBundle checks profileName and then profileId, throwing
 * IllegalArgumentException when a key is absent or its value is null, so an instance it returns
 * holds no nulls. Equality, hashing and toString all use both fields.
 */
package app.sendlike;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.terms.BundleHelper;


import kotlin.jvm.internal.Intrinsics;

public final class SendLikeFragmentArgs implements NavArgs {
    public final String profileName;
    public final String profileId;

    public static final SendLikeFragmentArgs fromBundle(Bundle bundle) {
        String str = "profileName";
        // The helper checks that the bundle is non-null and sets its class loader before any read,
        // so the later profileId check can use a plain containsKey.
        if (!BundleHelper.hasArgument(bundle, "bundle", SendLikeFragmentArgs.class, str)) {
            throw new IllegalArgumentException("Required argument \"profileName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("profileName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"profileName\" is marked as non-null but was passed a null value.");
        }

        str = "profileId";
        if (!bundle.containsKey(str)) {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString(str);
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
        }

        return new SendLikeFragmentArgs(string,string2);
    }

    public SendLikeFragmentArgs(String str, String str2) {
        this.profileName = str;
        this.profileId = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendLikeFragmentArgs)) {
            return false;
        }
        SendLikeFragmentArgs sendLikeFragmentArgs = (SendLikeFragmentArgs) obj;
        return Intrinsics.areEqual(profileName, sendLikeFragmentArgs.profileName) && Intrinsics.areEqual(profileId, sendLikeFragmentArgs.profileId);
    }

    @Override
    public int hashCode() {
        // Example: profileName "a" (hash 97) and profileId "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (profileName.hashCode() * 31) + profileId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder a = new StringBuilder("SendLikeFragmentArgs(profileName=");
        a.append(profileName);
        a.append(", profileId=");
        return a.append(profileId).append(')').toString();
    }
}
