package unnamed

/** The state of an export that is shown while it runs: its kind, step, message and percent. */
class ExportProgress {
    @JvmField var type = 0
    @JvmField var step = 0
    @JvmField var progressVlue = 0
    @JvmField var msg: String? = null

    fun setMsg(message: String?) {
        msg = message
    }
}
