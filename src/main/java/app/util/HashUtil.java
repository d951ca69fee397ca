/*
 * Static helper only; the private constructor blocks instances.
 */
package app.util;

/**
 * Folds one field into a running hash the way the generated hashCode methods do: the field's
 * hash (0 for null) is added to the accumulated value, then the sum is multiplied.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /**
     * Int overflow wraps silently. For example, accumulate(null, 5, 31) yields (5 + 0) * 31 = 155.
     */
    public static int accumulate(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
