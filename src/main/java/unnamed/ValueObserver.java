package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each new value to the screen's callback. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ValueObserver implements Observer<Object> {
    public final Function1 callback;
    /** Which screen family registered it; every kind forwards the value the same way. */
    public final byte kind;

    public ValueObserver(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
