package app.tokens;

/**
 * Class contains user data that has been derived from the current auth user
 */
public final class AuthUser {
    /**
     * User without a uid, used when no uid is available
     */
    public static final AuthUser EMPTY = new AuthUser(null);

    /**
     * May be null; only EMPTY and explicit null construction carry no uid.
     */
    public final String uid;

    public AuthUser(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AuthUser.class != o.getClass()) return false;

        AuthUser user = (AuthUser) o;

        // Two users without uid are equal, so any AuthUser(null) equals EMPTY.
        return uid != null ? uid.equals(user.uid) : user.uid == null;

    }

    @Override
    public int hashCode() {
        // Null uid hashes to 0, keeping hashCode consistent with equals.
        return uid != null ? uid.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "User(uid:" + uid + ")";
    }

}
