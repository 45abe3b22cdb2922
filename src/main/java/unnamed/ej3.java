package unnamed;

/** Where a lookup in a scope comes from; listing all declarations is one such place. */
public enum ej3 {
    WHEN_GET_ALL_DESCRIPTORS
}
