package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData, under the name some ViewModels use. */
public final class MutableState<T> extends MutableLiveData<T> {
    /** The value held now (getValue), under the name some callers use. */
    public T getCurrent() {
        return getValue();
    }
}
