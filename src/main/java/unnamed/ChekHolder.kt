package unnamed

/**
 * The outcome of a save or a check that a background job posts to its screen: a status (1 for
 * success, negative for a refusal), a message key, the object saved, and the flags that tell the
 * screen what to do next.
 */
class ChekHolder {
    @JvmField var status = 0
    @JvmField var message: String? = null
    @JvmField var data: Any? = null
    @JvmField var isNew = false
    @JvmField var closeAfter = false
    @JvmField var enabled = false
    @JvmField var askExport = false
    @JvmField var openPdf = false
    @JvmField var showDialog = false

    var code: Int by this::status
    var name: Any? by this::data
    var factor: Any? by this::data
    var chek: Any? by this::data
    var factorInfo: Any? by this::data
    var record: Any? by this::data
    var row: FactorRow?
        get() = data as FactorRow?
        set(value) { data = value }
    val error: String? get() = message

    fun isSuccess() = status == 1

    /** Marks the outcome a success (status 1). */
    fun markSuccess() {
        status = 1
    }

    fun finishSave() = markSuccess(this)

    companion object {
        @JvmStatic
        fun markSuccess(holder: ChekHolder) {
            holder.status = 1
        }

        @JvmStatic
        fun record(holder: ChekHolder) = markSuccess(holder)

        @JvmStatic
        fun publish(holder: ChekHolder) = markSuccess(holder)

        @JvmStatic
        fun report(holder: ChekHolder) = markSuccess(holder)

        @JvmStatic
        fun notifyHolder(holder: ChekHolder) = markSuccess(holder)
    }
}
