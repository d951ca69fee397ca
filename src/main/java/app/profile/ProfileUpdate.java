/*
 * Wraps a single profile change in one of six value types behind the UpdateValue interface: name,
 * birthdate, phone number, email, password with its confirmation, and a selfie image URI. A caller
 * creates a ProfileUpdateBuilder with the value and calls build, which copies that value into
 * ProfileUpdate. Neither class has setters, so the value is fixed once built. Each value type
 * defines equals, hashCode and toString over its own fields, and equality and hashing use the same
 * fields.
 */
package app.profile;

import android.net.Uri;


public final class ProfileUpdate {
    public final UpdateValue value;

    /**
     * The marker argument is ignored and build passes null; only the builder's value is read.
     */
    public ProfileUpdate(ProfileUpdateBuilder builder, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        UpdateValue value = builder.value;
        this.value = value;
    }

    public static final class ProfileUpdateBuilder {
        public final UpdateValue value;

        public ProfileUpdateBuilder(UpdateValue value) {
            this.value = value;
        }

        public final ProfileUpdate build() {
            return new ProfileUpdate(this, null);
        }
    }

    /**
     * Declares no methods; the concrete class of the value tells which part of the profile
     * changes.
     */
    public interface UpdateValue {}

    public static final class NameValue implements UpdateValue {
        public final String firstName;
        public final String lastName;

        public NameValue(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof NameValue)) {
                return false;
            }
            NameValue other = (NameValue) o;
            // areEqual treats two nulls as equal, so a NameValue with null names can still match
            // another.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(firstName, other.firstName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(lastName, other.lastName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * hash(firstName) + hash(lastName); for hashes 3 and 4 this gives 97. A
            // null name throws NullPointerException here.
            int i = firstName.hashCode() * 31;
            return lastName.hashCode() + i;
        }

        @Override
        public String toString() {
            return new StringBuilder("NameValue(firstName=").append(firstName).append(", lastName=").append(lastName).append(')').toString();
        }
    }

    public static final class BirthdateValue implements UpdateValue {
        public final String value;

        public BirthdateValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BirthdateValue)) {
                return false;
            }
            BirthdateValue other = (BirthdateValue) o;
            // Compares only the string, matching hashCode below, which hashes only that string.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null value throws NullPointerException here.
            return value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("BirthdateValue(value=").append(value).append(')').toString();
        }
    }

    public static final class PhoneNumberValue implements UpdateValue {
        public final String value;

        public PhoneNumberValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PhoneNumberValue)) {
                return false;
            }
            PhoneNumberValue other = (PhoneNumberValue) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the single string, so equal numbers give equal hashes; a null value throws.
            return value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("PhoneNumberValue(value=").append(value).append(')').toString();
        }
    }

    public static final class EmailValue implements UpdateValue {
        public final String value;

        public EmailValue(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EmailValue)) {
                return false;
            }
            EmailValue other = (EmailValue) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same single-field hashing as the other string values; a null value throws.
            return value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("EmailValue(value=").append(value).append(')').toString();
        }
    }

    public static final class PasswordValue implements UpdateValue {
        public final String password;
        public final String confirmPassword;

        public PasswordValue(String password, String confirmPassword) {
            this.password = password;
            this.confirmPassword = confirmPassword;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PasswordValue)) {
                return false;
            }
            PasswordValue other = (PasswordValue) o;
            // Both strings must match for two instances to be equal, and their order matters.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(password, other.password)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(confirmPassword, other.confirmPassword)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31 * first + second scheme as NameValue; swapping the two strings
            // generally changes the hash.
            int i = password.hashCode() * 31;
            return confirmPassword.hashCode() + i;
        }

        @Override
        public String toString() {
            return new StringBuilder("PasswordValue(password=").append(password)
                    .append(", confirmPassword=").append(confirmPassword).append(')').toString();
        }
    }

    public static final class SelfieValue implements UpdateValue {
        public final Uri data;

        public SelfieValue(Uri data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelfieValue)) {
                return false;
            }
            SelfieValue other = (SelfieValue) o;
            // Uri equality decides the result, and areEqual lets two null URIs compare equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Uri data = this.data;
            // A null URI hashes to 0, so SelfieValue is the only value type here that can hash a
            // null field.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            // A null URI is appended as the text "null".
            return new StringBuilder("SelfieValue(data=").append(data).append(')').toString();
        }
    }
}
