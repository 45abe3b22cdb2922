/*
 * Presents an already made iterator as a Kotlin Sequence. iterator() returns that same iterator on
 * every call, so the items can be walked only once in total. A second walk starts where the first
 * one stopped.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence over an iterator that is already made. */
public final class IteratorSequence implements Sequence<Object> {
    public final Iterator<Object> source;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public IteratorSequence(Iterator<?> source, byte kind) {
        this.source = (Iterator<Object>) source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return source;
    }
}
