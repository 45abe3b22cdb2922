package unnamed

/** A box for one value that lambdas and coroutine steps share and replace. */
class FileRef {
    @JvmField var value: Any? = null

    var text: String?
        get() = value as String?
        set(text) { value = text }

    var statusText: String? by this::text
    var key: Any? by this::value
}
