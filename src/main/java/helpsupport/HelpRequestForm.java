/*
 * Holds the three text fields of a support request, checks that all are filled in, and turns them
 * into a name-to-value map for sending. The fields are mutable, so getFields and isComplete
 * reflect whatever was set last.
 */
package helpsupport;





import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

public final class HelpRequestForm {
    public String topicCode;
    public String topicTitle;
    public String details;

    // The defaults selected by defaultsMask replace the passed values; the others are used as passed.
    public HelpRequestForm(String code, String title, String text, int defaultsMask) {
        String detailsValue = text;
        String codeValue;
        // Any mask bit left clear keeps the passed value for the checks below.
        if ((defaultsMask & 1) != 0) {
            codeValue = "";
        } else {
            codeValue = code;
        }
        String titleValue;
        if ((defaultsMask & 2) != 0) {
            titleValue = "";
        } else {
            titleValue = title;
        }
        if ((defaultsMask & 4) != 0) {
            detailsValue = "";
        }
        // A null passed for a field whose bit is clear is rejected here.
        Intrinsics.checkNotNullParameter(codeValue, "topicCode");
        Intrinsics.checkNotNullParameter(titleValue, "topicTitle");
        Intrinsics.checkNotNullParameter(detailsValue, "details");
        topicCode = codeValue;
        topicTitle = titleValue;
        details = detailsValue;
    }

    /** The three values as they stand now, under the names the request sends them. */
    public final Map<String, String> getFields() {
        return MapsKt.mapOf(new Pair<>("topicCode", topicCode), new Pair<>("topicTitle", topicTitle),
                new Pair<>("details", details));
    }

    public HelpRequestForm() {
        // Mask 7 sets all three bits, so the null arguments are replaced and every field starts
        // empty.
        this(null, null, null, 7);
    }

    public final boolean isComplete() {
        // Blank covers both empty and whitespace-only text, so details of "  " make the form
        // incomplete.
        return !StringsKt.isBlank(topicCode) && !StringsKt.isBlank(topicTitle) && !StringsKt.isBlank(details);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelpRequestForm)) {
            return false;
        }
        HelpRequestForm other = (HelpRequestForm) o;
        if (!Intrinsics.areEqual(topicCode, other.topicCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(topicTitle, other.topicTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as ((code * 31) + title) * 31 + details, over the same three fields that equals
        // compares.
        int result = topicCode.hashCode() * 31;
        int combined = (topicTitle.hashCode() + result) * 31;
        return details.hashCode() + combined;
    }

    @Override
    public String toString() {
        return new StringBuilder("HelpAndSupportForm(topicCode=").append(topicCode).append(", topicTitle=")
                .append(topicTitle).append(", details=").append(details).append(')').toString();
    }
}
