package app.profile;

import com.solvefen.mobile.android.data.data.Profile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event about user profile information.
 */
public final class ProfileEvent {
  /** [Profile] information of a user. */
  public final Profile profile;

  public ProfileEvent(Profile profile) {
    // Rejects a null profile at construction, so later readers need no null check.
    Intrinsics.checkNotNullParameter(profile, "profile");
    this.profile = profile;
  }
}
