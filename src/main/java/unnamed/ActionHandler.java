package unnamed;

/**
 * An action run with one value (or none) that may give a result. Implementers override invoke or
 * apply; the other names call through to it.
 */
public interface ActionHandler {
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }

    default Object execute() {
        return invoke(null);
    }

    default Object d() {
        return execute();
    }

    default void onResult(Object value) {
        invoke(value);
    }

    default void accept(Object value) {
        invoke(value);
    }
}
