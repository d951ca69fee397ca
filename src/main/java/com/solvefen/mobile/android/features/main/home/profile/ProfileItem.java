/*
 * Serializable, mutable pair of a Profile and a ProfileLike, either of which may be null, with
 * value-based equals, hashCode and toString over both fields. The mask constructor supplies
 * defaults: each set bit replaces the matching argument with null, and the no-argument constructor
 * uses it to build an empty item.
 */
package com.solvefen.mobile.android.features.main.home.profile;

import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileLike;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItem implements Serializable {

    /**
     * Both fields are mutable, so changing one alters hashCode while the item may sit in a hashed
     * collection; serializing works only if each held object is serializable or null.
     */
    public Profile profile;
    public ProfileLike profileLike;

    public ProfileItem(Profile profile, ProfileLike profileLike) {
        this.profile = profile;
        this.profileLike = profileLike;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ProfileItem))
            return false;
        ProfileItem other = (ProfileItem)o;
        if (!Intrinsics.areEqual(this.profile, other.profile))
            return false;
        return Intrinsics.areEqual(this.profileLike, other.profileLike);
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0; with both fields null the result is 0*31+0 = 0.
        int hashCode = this.profile == null ? 0 : this.profile.hashCode() ;
        int result = hashCode * 31;
        hashCode = this.profileLike == null ? 0 : this.profileLike.hashCode() ;
        return result + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("ProfileItem(profile=").append(this.profile).append(", profileLike=");
        return builder.append(this.profileLike).append(')').toString();
    }

    public ProfileItem() {
        // Mask 3 sets both bits, so both fields end up null whatever is passed.
        this((Profile)null, (ProfileLike)null, 3);
    }

    // bit 0 of mask drops the given profile, bit 1 the given like
    public ProfileItem(Profile profile, ProfileLike profileLike, int mask) {
        // Example: mask 2 with profile p and like l gives ProfileItem(p, null).
        this((mask & 1) != 0 ? null : profile, (mask & 2) != 0 ? null : profileLike);
    }
}
