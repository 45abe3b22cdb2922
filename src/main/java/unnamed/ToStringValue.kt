package unnamed

/** One name=value link of a toString chain. */
class ToStringValue(@JvmField val kind: Byte, @JvmField val omit: Boolean) {
    @JvmField var next: Any? = null
    @JvmField var value: Any? = null
    @JvmField var name: Any? = null
}
