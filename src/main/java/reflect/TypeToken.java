/*
 * Captures a full generic type at runtime, either from an anonymous subclass's type argument or
 * from a given Type. Both constructors canonicalize the type and derive its raw class and hash up
 * front, so equality and hashing later rest on the canonical form.
 */
package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final Type type;
    public final Class<? super T> rawType;
    public final int hashCodeValue;

    public TypeToken() {
        final Type superclass = this.getClass().getGenericSuperclass();
        // A raw subclass such as new TypeToken() {} with no argument leaves the superclass as a
        // plain Class, so there is no type to capture.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        final ParameterizedType parameterized = (ParameterizedType) superclass;
        this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        // The hash is computed once, since the type is final and never changes after construction.
        this.hashCodeValue = type.hashCode();
    }

    public TypeToken(final Type type) {
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCodeValue = this.type.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares the canonical types structurally, so two tokens built separately for the same
        // generic type are equal.
        return o instanceof TypeToken
                && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
