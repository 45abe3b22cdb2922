package unnamed;

/**
 * An action run with one value (or none) that may give a result (Kotlin's Function1). Implementers
 * override invoke, apply or handle; the other names call through to it.
 */
public interface ActionHandler extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return handle(value);
    }

    default Object handle(Object value) {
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
