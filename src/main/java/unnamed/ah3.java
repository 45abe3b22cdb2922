package unnamed;

/** A MutableLiveData (v63), under its other shrunk name. */
public final class ah3<T> extends v63<T> {
    public ah3() {
    }

    public ah3(T value) {
        super(value);
    }
}
