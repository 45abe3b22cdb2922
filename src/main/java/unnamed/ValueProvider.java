package unnamed;

/** Supplies a value on demand; a provider with nothing to supply gives null. */
public interface ValueProvider {
    default Object provide() {
        return null;
    }
}
