/*
 * Lets a wrapped Kotlin sequence be iterated at most once, guarded by an atomic reference that the
 * first iterator() call empties.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

/** A sequence that can be iterated only once; a second iteration throws. */
public final class OnceSequence implements Sequence<Object> {
    private final AtomicReference<Sequence<Object>> source;

    @SuppressWarnings("unchecked")
    public OnceSequence(Sequence<?> source) {
        this.source = new AtomicReference<>((Sequence<Object>) source);
    }

    @Override
    public Iterator<Object> iterator() {
        // getAndSet is atomic, so of two racing calls only one gets the sequence; later calls see
        // null and throw.
        Sequence<Object> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
