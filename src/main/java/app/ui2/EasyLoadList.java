/*
 * Immutable pair of a list and an easyLoad flag with value semantics. Two instances are equal when
 * their lists are equal and their flags match. hashCode combines the same two fields, so it stays
 * consistent with equals.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EasyLoadList<T> {
    public final List<T> data;
    public final boolean easyLoad;

    @SuppressWarnings("unchecked")
    public EasyLoadList(List<? extends T> data, boolean easyLoad) {
        // Rejects a null list by throwing, so data is never null afterwards. That is why hashCode
        // can call data.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = (List<T>) data;
        this.easyLoad = easyLoad;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EasyLoadList)) {
            return false;
        }
        @SuppressWarnings("unchecked")
        EasyLoadList<T> typedOther = (EasyLoadList<T>) other;
        // Lists are compared by equals, not by identity. Two different list objects with the same
        // elements in the same order therefore count as equal.
        return !Intrinsics.areEqual(this.data, typedOther.data) ? false : this.easyLoad == typedOther.easyLoad;
    }

    @Override
    public int hashCode() {
        // Worked example: a list whose hashCode is 5, with easyLoad true, gives 5*31+1 = 156. With
        // easyLoad false it gives 155.
        return (this.data.hashCode() * 31) + (this.easyLoad ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EasyLoadList(data=");
        builder.append(this.data);
        builder.append(", easyLoad=");
        builder.append(this.easyLoad);
        builder.append(')');
        return builder.toString();
    }
}
