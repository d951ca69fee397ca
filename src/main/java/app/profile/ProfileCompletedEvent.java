package app.profile;

/**
 * Event posted when the profile completion form was saved.
 */
public final class ProfileCompletedEvent {
}
