package unnamed

object StringOps {
    /** The text's length; 0 for none. */
    @JvmStatic
    fun length(text: CharSequence?): Int = text?.length ?: 0
}
