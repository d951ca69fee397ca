package app.profile;

import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event to be used for successful profile updates.
 */
public final class ProfileUpdatedEvent<T> {
  /** [ProfileUpdateSuccess] object containing the data for the event. */
  public final ProfileUpdateSuccess<T> data;

  public ProfileUpdatedEvent(ProfileUpdateSuccess<T> data) {
    this.data = data;
  }

  /** Posted by the preference pages, which carry no profile data. */
  public ProfileUpdatedEvent() {
    this(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check ignores T, so events with different type arguments but equal data
    // compare equal.
    if (!(o instanceof ProfileUpdatedEvent)) {
      return false;
    }
    ProfileUpdatedEvent other = (ProfileUpdatedEvent) o;
    if (!Intrinsics.areEqual(data, other.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // data must be non-null when hashed, although equals accepts null.
    return data.hashCode();
  }

  @Override
  public String toString() {
    // Printed as ProfileUpdateSuccessEvent, not the class name.
    return "ProfileUpdateSuccessEvent(data=" + data + ')';
  }
}
