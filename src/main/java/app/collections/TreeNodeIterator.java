package app.collections;

import com.google.firebase.database.collection.LLRBNode;
import com.google.firebase.database.collection.LLRBValueNode;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator implementation for {@link LLRBNode}.
 */
public class TreeNodeIterator<K, V> implements Iterator {

    public final ArrayDeque<LLRBValueNode<K, V>> stack = new ArrayDeque<>();
    public final boolean reverse;

    /**
     * Fills the stack with the path to the first entry at or after startKey in iteration order,
     * nearest on top. A null startKey starts at the minimum, or the maximum for reverse.
     */
    public TreeNodeIterator(LLRBNode<K, V> node, K startKey, Comparator<K> comparator, boolean isReverse) {

        this.reverse = isReverse;

        while (!node.isEmpty()) {
            // Operands are swapped for reverse, so cmp < 0 always means "before the start in
            // iteration order". With no startKey, cmp is 1, so every node on the leftmost (or
            // rightmost) spine is pushed.
            int cmp = startKey != null ? (isReverse ? comparator.compare(startKey, node.getKey()) : comparator.compare(node.getKey(), startKey)) : 1;
            if (cmp < 0) {
                // This node is less than our start key. ignore it.
                if (isReverse) {
                    node = node.getLeft();
                } else {
                    node = node.getRight();
                }
            } else if (cmp == 0) {
                // This node is exactly equal to our start key.
                // Push it on the stack, but stop iterating;
                stack.push((LLRBValueNode<K, V>) node);
                // The exact match goes on top. Later nodes along the path are already beneath it.
                break;
            } else {
                // This node is greater than our start key, add it to the stack and move to the next one
                stack.push((LLRBValueNode<K, V>) node);
                if (isReverse) {
                    node = node.getRight();
                } else {
                    node = node.getLeft();
                }
            }
        }
    }

    @Override
    public boolean hasNext() {
        return stack.size() > 0;
    }

    @Override
    public Object next() {
        // An empty ArrayDeque throws NoSuchElementException from pop.
        try {
            LLRBValueNode<K, V> next = stack.pop();
            AbstractMap.SimpleEntry<K, V> entry = new AbstractMap.SimpleEntry<K, V>(next.key, next.value);
            if (reverse) {
                // Pushing the spine of the subtree on the unvisited side makes the next in-order
                // node land on top. Each node is pushed once, so a full walk costs O(n).
                LLRBNode<K, V> node = next.left;
                while (!node.isEmpty()) {
                    stack.push((LLRBValueNode<K, V>) node);
                    node = node.getRight();
                }
            } else {
                LLRBNode<K, V> node = next.right;
                while (!node.isEmpty()) {
                    stack.push((LLRBValueNode<K, V>) node);
                    node = node.getLeft();
                }
            }
            return entry;
        } catch (EmptyStackException e) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
