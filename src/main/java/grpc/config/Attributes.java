/*
 * A set of values keyed by AttributeKey objects, plus a Builder that derives new sets from an
 * existing one. The Builder starts from a base Attributes. remove copies the base map only when
 * the key is present, so the original map is left as it was, and put2 collects pending entries in
 * a separate map. build merges the two maps. equals and hashCode compare entry contents, so two
 * Attributes built in different ways can be equal.
 */
package grpc.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import com.google.common.base.Objects;

public final class Attributes {
  public static final Attributes EMPTY = new Attributes(Collections.emptyMap());
  public final Map<AttributeKey<?>, Object> data;

  public Attributes(Map<AttributeKey<?>, Object> data) {
    this.data = data;
  }

  /**
   * AttributeKey does not override equals or hashCode, so two keys with the same name are still
   * different keys. The name is used only by toString.
   */
  public static final class AttributeKey<T> {
    public final String name;

    public AttributeKey(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  public static final class Builder {
    public Attributes base;
    public Map<AttributeKey<?>, Object> newdata;

    private Builder(Attributes base) {
      this.base = base;
    }

    /**
     * The base map is copied before the key is removed, so any Attributes that shares that map
     * keeps its entry. The key is also dropped from the pending puts, so a put2 followed by remove
     * leaves the key absent.
     */
    public <T> Builder remove(AttributeKey<T> key) {
      if (base.data.containsKey(key)) {
        IdentityHashMap<AttributeKey<?>, Object> newData = new IdentityHashMap<>(base.data);
        newData.remove(key);
        base = new Attributes(newData);
      }
      if (newdata != null) {
        newdata.remove(key);
      }
      return this;
    }

    /**
     * The pending map is created on first use. A second put2 with the same key replaces the
     * earlier value.
     */
    public <T> Builder put2(AttributeKey<T> key, T value) {
      if (newdata == null) {
        newdata = new IdentityHashMap<>(1); //INITIAL_CAPACITY
      }
      newdata.put(key, value);
      return this;
    }

    /**
     * Pending entries win over base entries: base {a=1, b=2} plus put2(a, 3) builds {a=3, b=2}.
     * Resetting newdata makes a repeated build return the same base without merging again, and a
     * later put2 starts with a fresh map.
     */
    public Attributes build() {
      if (newdata != null) {
        for (Map.Entry<AttributeKey<?>, Object> entry : base.data.entrySet()) {
          if (!newdata.containsKey(entry.getKey())) {
            newdata.put(entry.getKey(), entry.getValue());
          }
        }
        base = new Attributes(newdata);
        newdata = null;
      }
      return base;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Attributes that = (Attributes) o;

    // Because the sizes are checked first, the loop only has to confirm that every entry here is
    // also in the other map.
    if (data.size() != that.data.size()) {
      return false;
    }
    for (Map.Entry<AttributeKey<?>, Object> e : data.entrySet()) {
      if (!that.data.containsKey(e.getKey())) {
        return false;
      }
      if (!Objects.equal(e.getValue(), that.data.get(e.getKey()))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Compatible with equals regardless of map order.
    int hashCode = 0;
    for (Map.Entry<AttributeKey<?>, Object> e : data.entrySet()) {
      hashCode += Arrays.hashCode(new Object[] { e.getKey(), e.getValue() });
    }
    return hashCode;
  }

  public Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return data.toString();
  }
}
