package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One OR term of the transfer query: the last normalized column of the mapping at that index
 * (norm_[chunk]_[index]) equals its bound, normalized value.
 */
public final class NormColumnCondition implements Function1<Object, CharSequence> {
    public final int chunk;

    public NormColumnCondition(int chunk) {
        this.chunk = chunk;
    }

    @Override
    public CharSequence invoke(Object index) {
        return StringUtils2.joinIndices(chunk, ((Number) index).intValue(), "norm_", "_") + " = ?";
    }
}
