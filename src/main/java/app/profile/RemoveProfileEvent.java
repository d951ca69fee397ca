/*
 * Carries the id of a profile to remove; LikeResponseObserver posts it on the default EventBus
 * after a successful like response. Instances compare, hash and print by profileId, and hashCode
 * throws on a null id.
 */
package app.profile;


public final class RemoveProfileEvent {
    public final String profileId;

    public RemoveProfileEvent(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveProfileEvent)) {
            return false;
        }
        RemoveProfileEvent other = (RemoveProfileEvent) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(profileId, other.profileId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return profileId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("RemoveProfileEvent(profileId=").append(profileId).append(')').toString();
    }
}
