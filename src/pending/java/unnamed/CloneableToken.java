/*
 * Marks a value whose instances are all interchangeable. equals accepts any CloneableToken, and
 * hashCode returns the hash of EmptyMarker.INSTANCE, so every instance hashes the same. clone is a
 * shallow Object.clone. Since the class implements Cloneable, the checked exception cannot occur,
 * and it is rethrown unchecked only to satisfy the compiler.
 */
package unnamed;

public final class CloneableToken implements Cloneable {
    @Override
    public final CloneableToken clone() {
        try {
            return (CloneableToken) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean isSameType(Object obj) {
        return obj instanceof CloneableToken;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CloneableToken) && isSameType(obj);
    }

    @Override
    public final int hashCode() {
        return EmptyMarker.INSTANCE.hashCode();
    }
}
