package app.profile;

/**
 * Event posted when the short preference setup was saved.
 */
public final class ShortPreferenceSavedEvent {
}
