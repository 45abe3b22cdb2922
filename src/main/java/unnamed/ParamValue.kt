package unnamed

/** One named parameter value. */
data class ParamValue(val name: String, val value: Any?)
