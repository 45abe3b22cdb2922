/*
 * Wraps a name string in an immutable value whose equality, hash and text all come from that
 * string, so filters built from equal names match as map keys.
 */
package unnamed;

/** The name of a declaration as the reflection's scopes look it up. */
public final class NameFilter {
    private final String name;

    private NameFilter(String name) {
        this.name = name;
    }

    public static NameFilter identifierOf(String name) {
        return new NameFilter(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Matching is exact and case-sensitive, so "Foo" and "foo" differ.
        return o instanceof NameFilter && ((NameFilter) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
