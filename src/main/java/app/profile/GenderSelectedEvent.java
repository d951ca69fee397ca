/*
 * An immutable event carrying one Gender. Equality compares the gender with ==, and toString
 * prints it.
 */
package app.profile;

import com.solvefen.mobile.android.internals.enums.Gender;

/**
 * Event about a gender selected.
 */
public final class GenderSelectedEvent {
  /** Gender selected. */
  public final Gender gender;

  public GenderSelectedEvent(Gender gender) {
    this.gender = gender;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenderSelectedEvent)) {
      return false;
    }
    GenderSelectedEvent other = (GenderSelectedEvent) o;
    // Reference comparison, so two events are equal only when they hold the very same Gender
    // instance, or both hold null.
    return gender == other.gender;
  }

  @Override
  public int hashCode() {
    // A null gender makes this throw NullPointerException, even though equals accepts null.
    return gender.hashCode();
  }

  @Override
  public String toString() {
    return "GenderInputEvent(gender=" + gender + ')';
  }
}
