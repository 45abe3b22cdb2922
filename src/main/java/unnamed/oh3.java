/*
 * Wraps one identifier string, so names compare, hash and print by that string alone.
 */
package unnamed;

/** The name of a declaration. */
public final class oh3 {
    public final String identifier;

    public oh3(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        // Two names are equal exactly when their identifiers are equal strings, which matches
        // hashCode below.
        return other instanceof oh3 && identifier.equals(((oh3) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
