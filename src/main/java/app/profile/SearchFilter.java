/*
 * Wraps one search-filter change in one of four FilterValue types: a radius, an age range, a
 * gender, or a notification flag. A SearchFilterBuilder takes the value, and build copies it into
 * SearchFilter, in the same builder-then-build shape that ProfileUpdate uses. Neither class has
 * setters, so the filter is fixed once built. Each value type defines equals, hashCode and
 * toString over its single field.
 */
package app.profile;

import com.solvefen.mobile.android.data.data.ValueRange;


public final class SearchFilter {
    public final FilterValue filter;

    /**
     * The marker argument is ignored and build passes null; only the builder's value is read.
     */
    public SearchFilter(SearchFilterBuilder builder, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        FilterValue filter = builder.value;
        this.filter = filter;
    }

    public static final class SearchFilterBuilder {
        public final FilterValue value;

        public SearchFilterBuilder(FilterValue value) {
            this.value = value;
        }

        public final SearchFilter build() {
            return new SearchFilter(this, null);
        }
    }

    /**
     * Declares no methods; the concrete class of the value tells which filter changes.
     */
    public interface FilterValue {}

    public static final class RadiusValue implements FilterValue {
        public final int radius;

        public RadiusValue(int radius) {
            this.radius = radius;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RadiusValue)) {
                return false;
            }
            RadiusValue other = (RadiusValue) o;
            // Compares the primitive ints directly, so no null handling is involved.
            return radius == other.radius;
        }

        @Override
        public int hashCode() {
            // The radius is its own hash, so 25 hashes to 25; equal radii therefore always hash
            // alike.
            return radius;
        }

        @Override
        public String toString() {
            return new StringBuilder("RadiusValue(radius=").append(radius).append(')').toString();
        }
    }

    public static final class AgeRangeValue implements FilterValue {
        public final ValueRange ageRange;

        public AgeRangeValue(ValueRange ageRange) {
            this.ageRange = ageRange;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AgeRangeValue)) {
                return false;
            }
            AgeRangeValue other = (AgeRangeValue) o;
            // The result rests on ValueRange's own equals; two null ranges count as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(ageRange, other.ageRange)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to ValueRange's hashCode, so a null range throws NullPointerException
            // here.
            return ageRange.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("AgeRangeValue(ageRange=").append(ageRange).append(')').toString();
        }
    }

    public static final class GenderValue implements FilterValue {
        public final String gender;

        public GenderValue(String gender) {
            this.gender = gender;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GenderValue)) {
                return false;
            }
            GenderValue other = (GenderValue) o;
            // Compares the gender strings exactly as given, with case counting.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(gender, other.gender)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null gender throws NullPointerException here.
            return gender.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("GenderValue(gender=").append(gender).append(')').toString();
        }
    }

    public static final class NotificationValue implements FilterValue {
        public final boolean notification;

        public NotificationValue(boolean notification) {
            this.notification = notification;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationValue)) {
                return false;
            }
            NotificationValue other = (NotificationValue) o;
            // Compares the primitive booleans directly.
            return notification == other.notification;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0; the next line returns 1 for 1 and 0 for 0, so the
            // hash is always 1 or 0.
            int value = this.notification ? 1 : 0;
            return value != 0 ? 1 : value;
        }

        @Override
        public String toString() {
            // Prints the flag as "true" or "false".
            return new StringBuilder("NotificationValue(notification=").append(notification).append(')').toString();
        }
    }
}
