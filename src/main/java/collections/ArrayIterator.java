package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over the values in the specified array.
 *
 * @param <T> the element type
 */
public final class ArrayIterator<T> implements Iterator<T> {
    public final T[] array;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    /**
     * Index of the next element, running from 0 up to array.length.
     */
    public int index;

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        // Reading past the end becomes NoSuchElementException, as Iterator requires. index stays
        // at array.length, so hasNext stays false.
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // undo the increment
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
