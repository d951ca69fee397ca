/*
 * Holds a token with its provider id and a verified flag. The three-argument constructor rejects
 * null strings and fills claims from the token, while the one-argument form leaves token,
 * providerId and claims null. writeToParcel writes providerId, token and verified, but never
 * claims.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import app.auth.a0_2;
import app.auth.n_2;

/**
 * Parcelable holding a provider id and a token, the claims parsed from the token and a verified flag.
 */
public final class TokenResult implements z4.b_2 {
    public static final Parcelable.Creator<TokenResult> CREATOR = new a0_2();

    public final String token;
    public final String providerId;
    public Map<String, Object> claims;
    public final boolean verified;

    public TokenResult(boolean verified) {
        this.verified = verified;
        this.token = null;
        this.providerId = null;
    }

    public TokenResult(String providerId, String token, boolean verified) {
        // Intrinsics.checkNotNull throws before any field is set if either string is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(providerId);
        kotlin.jvm.internal.Intrinsics.checkNotNull(token);
        this.providerId = providerId;
        this.token = token;
        this.claims = n_2.c(token);
        this.verified = verified;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int z = d.f_2.z(parcel, 20293);
        d.f_2.v(parcel, 1, this.providerId, false);
        d.f_2.v(parcel, 2, this.token, false);
        boolean z2 = this.verified;
        d.f_2.C(parcel, 3, 4);
        // verified goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(z2 ? 1 : 0);
        d.f_2.B(parcel, z);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
