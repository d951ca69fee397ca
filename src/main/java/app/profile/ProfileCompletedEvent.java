package app.profile;

/**
 * Posted once the completed profile is saved.
 */
public final class ProfileCompletedEvent {
}
