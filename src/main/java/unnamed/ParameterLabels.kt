package unnamed

/** Renders a value parameter in a delegation call as an empty slot: only its position is shown. */
object ParameterLabels {
    @JvmField
    val BLANK: (Any?) -> CharSequence = { "" }
}
