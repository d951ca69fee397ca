package events;

/**
 * Listener of an AudioPlayer's events; the player holds one but calls none of its members yet.
 */
public interface AudioEventListener {
}
