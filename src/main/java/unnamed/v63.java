package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A MutableLiveData under its obfuscated name: e() observes it for as long as the owner lives. */
public class v63<T> extends MutableLiveData<T> {
    public v63() {
    }

    public v63(T value) {
        super(value);
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue, under both names the code gives it. */
    public final void update(T value) {
        setValue(value);
    }

    public final void i(T value) {
        setValue(value);
    }

    /** postValue, under the name the background jobs call (any thread). */
    public final void post(T value) {
        postValue(value);
    }

    /** postValue, under the name the purchase checks call (a flow's emit). */
    public final void emit(T value) {
        postValue(value);
    }

    /** postValue again, under the obfuscated name some callbacks call (as LiveDataPosting.kt's j does). */
    public final void j(T value) {
        postValue(value);
    }
}
