package unnamed;

import kotlin.jvm.functions.Function1;

/** The LiveData observer of ValueObserver, under the name some screens use. */
public final class ObserverWrapper extends ValueObserver {
    public ObserverWrapper(Function1 callback, byte kind) {
        super(callback, kind);
    }
}
