package unnamed;

import kotlin.jvm.functions.Function0;

/** A value worked out once, on its first read, by the given initializer; the storage it belongs to is kept with it. */
public final class LazyScope {
    public final Object storage;
    private Function0<?> initializer;
    private Object value;

    public LazyScope(Object storage, Function0<?> initializer) {
        this.storage = storage;
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
