package unnamed

/** The storage of the reflection copy: makes memoized values (FactorRepository kind 6). */
interface StorageFactory {
    fun createMemo(compute: () -> Any?): Any?
}
