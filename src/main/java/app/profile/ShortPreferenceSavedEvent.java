package app.profile;

/**
 * Posted once the short search preferences are saved.
 */
public final class ShortPreferenceSavedEvent {
}
