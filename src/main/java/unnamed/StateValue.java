package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData of any value, under the name some ViewModels use. */
public final class StateValue extends MutableLiveData<Object> {
}
