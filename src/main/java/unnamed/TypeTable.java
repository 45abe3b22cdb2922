package unnamed;

/** The table of types a class's metadata refers to by index. */
public final class TypeTable {
    public final Object table;

    public TypeTable(Object table) {
        this.table = table;
    }
}
