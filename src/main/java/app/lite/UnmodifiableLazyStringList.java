/*
 * Gives a read-only view of another LazyStringList. get, size, getRaw and getUnderlyingElements
 * pass straight to the delegate, so later changes made through the delegate show through this
 * view. addByteString and every iterator mutator throw UnsupportedOperationException. List
 * mutators that AbstractList does not override, such as add, set and remove, throw the same
 * exception by default.
 */
package app.lite;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of {@link LazyStringList} that wraps another {@link
 * LazyStringList} such that it cannot be modified via the wrapper.
 */
public class UnmodifiableLazyStringList extends AbstractList<String>
        implements LazyStringList, RandomAccess {

    /**
     * This view never writes to the delegate list.
     */
    public final LazyStringList delegate;

    public UnmodifiableLazyStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public void addByteString(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // The view is already unmodifiable, so it returns itself instead of wrapping itself again.
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // This field shadows the outer delegate and holds the delegate list's own iterator.
            public Iterator<String> delegate = UnmodifiableLazyStringList.this.delegate.iterator();

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            // The cursor starts at the given index of the delegate, so nextIndex and previousIndex
            // report delegate positions.
            public ListIterator<String> delegate =
                    UnmodifiableLazyStringList.this.delegate.listIterator(index);

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public String previous() {
                return delegate.previous();
            }

            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public void remove() {
                // remove, set and add all refuse, so this iterator can only read.
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String o) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String o) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
