package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function answering true/false, handed to Java's collection API as a Predicate
 * (e.g. MultiTypeHolder kind 22: removeIf over the pictures whose path matches).
 */
public final class PredicateAdapter implements Predicate<Object> {
    public final Function1 function;
    public final byte kind;

    public PredicateAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return (Boolean) function.invoke(item);
    }
}
