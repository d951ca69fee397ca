package app.profile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event about a profileId information.
 */
public final class ProfileIdEvent {
  /** Profile id information. */
  public final String profileId;

  public ProfileIdEvent(String profileId) {
    // Rejects a null profileId at construction.
    Intrinsics.checkNotNullParameter(profileId, "profileId");
    this.profileId = profileId;
  }
}
