package unnamed;

/** A value that is worked out once, on its first read. */
public interface LazyHolder<T> {
    T getValue();
}
