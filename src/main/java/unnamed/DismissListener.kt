package unnamed

/** Told when a popup or dialog is dismissed. */
interface DismissListener {
    fun onDismissRequested()
}
