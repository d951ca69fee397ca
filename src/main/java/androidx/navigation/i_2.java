/*
 * Parcelable snapshot of an h_2 entry: its UUID, destination id, arguments bundle and a bundle
 * filled by the entry's saved state controller. The Parcel constructor reads the fields in the
 * same order that writeToParcel writes them, so the two must change together.
 */
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class i_2 implements Parcelable {
    public final UUID q;
    public final int r;
    public final Bundle s;
    public final Bundle t;

    public i_2(h_2 entry) {
        q = entry.u;
        r = entry.q.getId();
        s = entry.r;
        // A fresh bundle that performSave fills with the entry's saved state.
        t = new Bundle();
        entry.t.performSave(t);
    }

    public i_2(Parcel inParcel) {
        // The UUID travels as its string form and is parsed back here.
        q = UUID.fromString(inParcel.readString());
        r = inParcel.readInt();
        // Both bundles are read with this class's loader so that the values they contain can be
        // unmarshalled.
        s = inParcel.readBundle(i_2.class.getClassLoader());
        t = inParcel.readBundle(i_2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(q.toString());
        parcel.writeInt(r);
        parcel.writeBundle(s);
        parcel.writeBundle(t);
    }

    /**
     * Lets Parcel rebuild i_2 objects and arrays of them.
     */
    public static final Creator<i_2> CREATOR =
            new Creator<i_2>() {
                @Override
                public i_2 createFromParcel(Parcel in) {
                    return new i_2(in);
                }

                @Override
                public i_2[] newArray(int size) {
                    return new i_2[size];
                }
            };
}
