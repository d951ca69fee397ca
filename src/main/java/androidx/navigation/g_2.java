/*
 * Immutable argument description whose constructor rejects inconsistent combinations, with
 * value-based equals and hashCode.
 */
package androidx.navigation;

/**
 * An argument description: its type, whether it may be null, and an optional default value.
 */
public final class g_2 {
    /**
     * Type of the argument; it decides whether null is allowed.
     */
    public final NavType a;
    public final boolean b;
    /**
     * Default value; null means none unless c says one is present.
     */
    public final Object d;
    /**
     * True when d was given explicitly, even as null.
     */
    public final boolean c;

    public g_2(
            NavType<?> type,
            boolean nullable,
            Object defaultValue,
            boolean defaultValuePresent) {
        // A type that forbids null cannot be marked nullable, so this combination throws before
        // any field is set.
        if (!type.isNullableAllowed() && nullable) {
            throw new IllegalArgumentException(type.getName() + " does not allow nullable values");
        }
        // An explicit null default is accepted only for a nullable argument; with
        // defaultValuePresent false, a null default passes as no default.
        if (!nullable && defaultValuePresent && defaultValue == null) {
            throw new IllegalArgumentException("Argument with type " + type.getName()
                    + " has null value but is not nullable.");
        }
        this.a = type;
        this.b = nullable;
        this.d = defaultValue;
        this.c = defaultValuePresent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        g_2 that = (g_2) o;
        if (b != that.b) return false;
        if (c != that.c) return false;
        if (!a.equals(that.a)) return false;
        // d may be null, so a null default equals only another null default.
        return d != null ? d.equals(that.d)
                : that.d == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal descriptions hash alike.
        int result = a.hashCode();
        result = 31 * result + (b ? 1 : 0);
        result = 31 * result + (c ? 1 : 0);
        result = 31 * result + (d != null ? d.hashCode() : 0);
        return result;
    }
}
