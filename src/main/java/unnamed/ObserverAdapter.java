package unnamed;

import kotlin.jvm.functions.Function1;

/** The LiveData observer of ValueObserver, under the name some screens use. */
public final class ObserverAdapter extends ValueObserver {
    public ObserverAdapter(Function1 callback, byte kind) {
        super(callback, kind);
    }
}
