package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData, under its shrunk name. */
public final class ah3<T> extends MutableLiveData<T> {
    public ah3() {
    }

    public ah3(T value) {
        super(value);
    }
}
