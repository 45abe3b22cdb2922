package unnamed

/** The outcome of a save a view model reports: a code (1 success, -1 refused) and its message. */
class OperationResult {
    @JvmField var code = 0
    @JvmField var message: String? = null

    companion object {
        fun setSuccess(result: OperationResult) {
            result.code = 1
            result.message = null
        }
    }
}
