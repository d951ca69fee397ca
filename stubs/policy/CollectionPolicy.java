package policy;

/**
 * A replacement for the Firebase data-collection defaults that DataCollectionConfig keeps, written for this project
 * (Firebase is not served); nothing reads a member of it.
 */
public interface CollectionPolicy {
}
