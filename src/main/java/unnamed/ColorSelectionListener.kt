package unnamed

/** Receives the color chosen in ColorPickerDialogFragment. */
fun interface ColorSelectionListener {
    fun onColorSelected(color: Int)
}
