package unnamed;

/** A sequence over the items of a collection, under the name some code gives it. */
public interface SequenceAdapter extends kotlin.sequences.Sequence<Object> {
}
