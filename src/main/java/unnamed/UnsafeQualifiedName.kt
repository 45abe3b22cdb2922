package unnamed

/** Splits a raw dotted name into its segments; the root package has none. */
object UnsafeQualifiedName {
    @JvmStatic
    fun pathSegments(name: String): List<String> = if (name.isEmpty()) emptyList() else name.split('.')
}
