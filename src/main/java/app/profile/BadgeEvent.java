package app.profile;

/**
 * Event indicating new likes and unread messages information.
 */
public final class BadgeEvent {
  /** Number of new likes. */
  public final int likes;
  /** Number of unread messages. */
  public final int newMessages;

  // Bit 1 of defaultsMask resets likes to 0, bit 2 resets newMessages to 0.
  public BadgeEvent(int likes, int newMessages, int defaultsMask) {
    // Examples: mask 1 zeroes likes, mask 2 zeroes newMessages, mask 3 zeroes both, and 0 keeps
    // both arguments.
    int likesValue = (defaultsMask & 1) != 0 ? 0 : likes;
    int newMessagesValue = (defaultsMask & 2) != 0 ? 0 : newMessages;
    this.likes = likesValue;
    this.newMessages = newMessagesValue;
  }

  public BadgeEvent() {
    // Mask 3 forces both counts to 0.
    this(0, 0, 3);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BadgeEvent)) {
      return false;
    }
    BadgeEvent other = (BadgeEvent) o;
    if (likes != other.likes) {
      return false;
    }
    return newMessages == other.newMessages;
  }

  @Override
  public int hashCode() {
    // For example, likes 2 and newMessages 5 give 2 * 31 + 5 = 67.
    return likes * 31 + newMessages;
  }

  @Override
  public String toString() {
    return "BadgeEvent(likes=" + likes + ", newMessages=" + newMessages + ')';
  }
}
