package unnamed

/** How far a multi-step job is: step [step] of [total], [percent] of the current step, and what it does. */
class ProgressInfo(
    @JvmField var total: Int,
    @JvmField var step: Int,
    @JvmField var percent: Int,
    @JvmField var message: String?,
) {
    /** The percent as shown, e.g. "40%". */
    @JvmField var text: String? = null
    var percentText: String? by this::text
}
