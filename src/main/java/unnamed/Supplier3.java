package unnamed;

/**
 * A supplier of one value (Kotlin's Function0). Implementations name their one method in
 * different ways; each name hands on to the next, so calling any of them reaches the one that is
 * implemented.
 */
public interface Supplier3 extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return create();
    }

    default Object create() {
        return supply();
    }

    default Object supply() {
        return getType();
    }

    default Object getType() {
        return resolveType();
    }

    default Object resolveType() {
        return get();
    }
}
