package unnamed;

import kotlin.jvm.functions.Function1;

/** The LiveData observer of ValueObserver, under the name some screens use. */
public final class ObserverWrapper2 extends ValueObserver {
    public ObserverWrapper2(Function1 callback, byte kind) {
        super(callback, kind);
    }

    /** Registered without a family (the account list fragment). */
    public ObserverWrapper2(Function1 callback) {
        super(callback, (byte) 0);
    }
}
