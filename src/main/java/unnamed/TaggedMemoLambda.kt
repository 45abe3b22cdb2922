package unnamed

/** A shrunk holder of the reflection copy's memo functions; no kind is needed yet. */
class TaggedMemoLambda(@JvmField val target: Any?, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("TaggedMemoLambda kind $kind")
}
