package unnamed;

/** Resolves a key to the entry it stands for, or null. */
public interface EntryResolver<K, V> {
    V resolve(K key);
}
