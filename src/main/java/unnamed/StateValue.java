package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A MutableLiveData of any value, under the name some ViewModels use. */
public final class StateValue extends MutableLiveData<Object> {
    /** Observes the value for owner's lifecycle (LiveData.observe under the name the screens call). */
    public final void subscribe(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }
}
