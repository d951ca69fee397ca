package app.profile;

/**
 * Posted once a search preference is saved; the preference list reloads on it.
 */
public final class PreferenceUpdatedEvent {
}
