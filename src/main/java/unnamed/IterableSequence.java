package unnamed;

import java.util.Iterator;

/** A collection seen as a lazy sequence (Kotlin's asSequence). */
public final class IterableSequence implements SequenceAdapter {
    public final Iterable<?> source;

    public IterableSequence(Iterable<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source.iterator();
    }
}
