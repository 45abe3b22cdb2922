package unnamed;

/** Hands out a value on request. */
public interface ObjectSupplier {
    Object get();
}
