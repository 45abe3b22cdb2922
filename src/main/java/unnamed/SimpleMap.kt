package unnamed

/** A small array map. */
typealias SimpleMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
