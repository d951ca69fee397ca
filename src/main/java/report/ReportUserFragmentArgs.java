/*
 * Holds the two required navigation arguments of the report screen, the thread id and the profile
 * string. fromBundle rejects a missing or null value for either of them with
 * IllegalArgumentException. Value equality, the hash and toString are all built from these two
 * fields.
 */
package report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.terms.BundleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ReportUserFragmentArgs implements NavArgs {

    @NonNull
    public final String threadId;

    @NonNull
    public final String profileStr;

    public ReportUserFragmentArgs(@NonNull String threadId, @NonNull String profileStr) {
        this.threadId = threadId;
        this.profileStr = profileStr;
    }

    @NonNull
    public static ReportUserFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Presence of threadId is checked through BundleHelper, while profileStr below is checked
        // with a plain containsKey.
        if (!BundleHelper.hasArgument(bundle, "bundle", ReportUserFragmentArgs.class, "threadId")) {
            throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
        }
        String threadId = bundle.getString("threadId");

        // A key that is present but holds null is rejected as well.
        if (threadId == null) {
            throw new IllegalArgumentException("Argument \"threadId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("profileStr")) {
            throw new IllegalArgumentException("Required argument \"profileStr\" is missing and does not have an android:defaultValue");
        }
        String profileStr;
        profileStr = bundle.getString("profileStr");

        if (profileStr == null) {
            throw new IllegalArgumentException("Argument \"profileStr\" is marked as non-null but was passed a null value.");
        }
        return new ReportUserFragmentArgs(threadId, profileStr);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass is compared, so an instance of any other class is never equal to this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReportUserFragmentArgs that = (ReportUserFragmentArgs) object;
        if (!Intrinsics.areEqual(this.threadId, that.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileStr, that.profileStr)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(threadId) + hash(profileStr); for example, with
        // hashes 1 and 2 the result is 33.
        int result = this.threadId.hashCode() * 31;
        return this.profileStr.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ReportUserFragmentArgs(threadId=" + this.threadId + ", profileStr=" + this.profileStr + ')';
    }
}
