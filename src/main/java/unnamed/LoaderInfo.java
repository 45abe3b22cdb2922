package unnamed;

import androidx.lifecycle.MutableLiveData;

/** One loader of a screen, with the observer its results go to. */
public class LoaderInfo extends MutableLiveData<Object> {
    public Loader2 loader;
    public LoaderObserver observer;
    public int activeObservers;
}
