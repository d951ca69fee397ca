package collections;

/**
 * An entity backed by a Java class.
 */
public interface ClassContainer {
    /**
     * Returns a [Class] instance corresponding to this entity.
     */
    Class<?> getJavaClass();
}
