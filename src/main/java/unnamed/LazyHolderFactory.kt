package unnamed

/** A holder that runs [initializer] on the first read only, under a lock, and keeps its result. */
fun <T> LazyHolder(initializer: () -> T): LazyHolder<T> {
    val lazy = lazy(initializer)
    return object : LazyHolder<T> {
        override fun getValue(): T = lazy.value
    }
}
