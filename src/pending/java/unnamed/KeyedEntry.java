/*
 * Pairs a key with a value, with equality and hash code taken from the key alone. Two entries with
 * equal keys but different values count as duplicates in a set.
 */
package unnamed;

public final class KeyedEntry {

    public final Encoding key;

    public final Payload value;

    public KeyedEntry(Encoding key, Payload value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedEntry) {
            return Intrinsics.areEqual(this.key, ((KeyedEntry) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
