/*
 * Reads and holds the two navigation arguments of the like-response screen, and both are required
 * non-null strings. fromBundle throws IllegalArgumentException when either key is absent or maps
 * to null, so an instance it builds holds two non-null values. The public constructor does no such
 * check. equals, hashCode and toString all work over both fields.
 */
package app.likeresponse;

import android.os.Bundle;

import app.terms.BundleHelper;


/**
 * Like response fragment arguments
 */
public final class LikeResponseFragmentArgs implements androidx.navigation.NavArgs {
    public final String simpleProfile;
    public final String voiceMessage;

    public LikeResponseFragmentArgs(String simpleProfile, String voiceMessage) {
        this.simpleProfile = simpleProfile;
        this.voiceMessage = voiceMessage;
    }

    public static final LikeResponseFragmentArgs fromBundle(Bundle bundle) {
        String simpleProfile;
        String voiceMessage;

        // The first key is checked through BundleHelper and the second directly with containsKey;
        // a missing key gives the same kind of error either way.
        if (BundleHelper.hasArgument(bundle, "bundle", LikeResponseFragmentArgs.class, "simpleProfile")) {
            simpleProfile = bundle.getString("simpleProfile");
            if (simpleProfile == null) {
                throw new IllegalArgumentException("Argument \"simpleProfile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"simpleProfile\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("voiceMessage")) {
            voiceMessage = bundle.getString("voiceMessage");
            if (voiceMessage == null) {
                throw new IllegalArgumentException("Argument \"voiceMessage\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"voiceMessage\" is missing and does not have an android:defaultValue");
        }

        return new LikeResponseFragmentArgs(simpleProfile, voiceMessage);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        LikeResponseFragmentArgs that = (LikeResponseFragmentArgs) object;
        // areEqual treats two nulls as equal, so equals works even for instances built directly
        // with nulls.
        return kotlin.jvm.internal.Intrinsics.areEqual(simpleProfile, that.simpleProfile)
            && kotlin.jvm.internal.Intrinsics.areEqual(voiceMessage, that.voiceMessage);
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(simpleProfile) + hash(voiceMessage); for example, hashes 2 and 5 give
        // 67. A null field throws NullPointerException here.
        int i = simpleProfile.hashCode() * 31;
        return voiceMessage.hashCode() + i;
    }

    @Override
    public String toString() {
        return new StringBuilder("LikeResponseFragmentArgs(simpleProfile=").append(simpleProfile)
                .append(", voiceMessage=").append(voiceMessage).append(')').toString();
    }
}
