/*
 * Walks an ArraySortedMap's parallel keys and values arrays by index, forward or backward from a
 * given starting index. Each element is returned as an immutable key/value entry, and removal is
 * refused.
 */
package app.collections;

import com.google.firebase.database.collection.ArraySortedMap;

import java.util.AbstractMap;
import java.util.Iterator;

public class ImmutableSortedMapIterator implements Iterator
{
    public int index;
    public final boolean reverse;
    public final ArraySortedMap map;

    public ImmutableSortedMapIterator(final ArraySortedMap m, final int index, final boolean reverse)
    {
        this.map = m;
        this.reverse = reverse;
        this.index = index;
    }

    public boolean hasNext()
    {
        // Reverse iteration runs down to index 0 and forward iteration stops at keys.length. A
        // starting index already past that end yields no elements.
        return reverse ? index >= 0 : index < map.keys.length;
    }

    public Object next()
    {
        // next() does not consult hasNext(), so calling it past the end throws
        // ArrayIndexOutOfBoundsException rather than NoSuchElementException.
        final Object key = map.keys[index];
        final Object val = map.values[index];
        index = reverse ? index - 1 : index + 1;
        return new AbstractMap.SimpleImmutableEntry(key, val);
    }

    public void remove()
    {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
