package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1 under its shrunk name): B is its invoke. */
public interface t72 extends Function1<Object, Object> {
    Object B(Object value);

    @Override
    default Object invoke(Object value) {
        return B(value);
    }
}
