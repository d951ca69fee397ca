package app.profile;

/**
 * Event posted when the search preferences were saved.
 */
public final class PreferenceUpdatedEvent {
}
