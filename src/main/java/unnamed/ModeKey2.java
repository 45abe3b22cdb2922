package unnamed;

/** The key a context element is found under. */
public interface ModeKey2 {
}
