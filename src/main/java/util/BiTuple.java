package util;

import java.util.Objects;

/**
 * A collection of two elements
 * @param <F> the type of the first element
 * @param <S> the type of the second element
 */
public class BiTuple<F, S> {

    /**
     * The first element of this <code>BiTuple</code>
     */
    public final F first;

    /**
     * The second element of this <code>BiTuple</code>
     */
    public final S second;

    /**
     * Constructs a BiTuple of the given elements.
     *
     * @param first  the first element
     * @param second the second element
     */
    public BiTuple(F first, S second) {
        this.first = first;
        this.second = second;
    }


    /**
     * Compare {@code o} to this {@code BiTuple}.
     *
     * @param o the object to compare this {@code BiTuple} against
     * @return {@code true} if the {@code BiTuple} are equal; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // Accepts subclasses and compares the elements null-safely, so two tuples of nulls are
        // equal.
        if (!(o instanceof BiTuple)) {
            return false;
        }

        BiTuple other = (BiTuple) o;
        return (Objects.equals(other.first, first) && Objects.equals(other.second, second));
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of this <code>BiTuple</code>
     */
    @Override
    public int hashCode() {
        // XOR is symmetric, so (a, b) and (b, a) hash the same. If first hashes to 5 and second to
        // 3, both orders give 6. Two elements with equal hashes give 0.
        return (first == null ? 0 : first.hashCode()) ^
                (second == null ? 0 : second.hashCode());
    }

    /**
     * Convert this <code>BiTuple</code> to a <code>String</code>.
     *
     * @return a String representation of this <code>BiTuple</code>
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("Pair{");
        // null elements print as "null", separated by a single space.
        s.append(first).append(" ").append(second).append("}");
        return s.toString();
    }

}
