package unnamed

/** Told when the user confirms the pending action. */
interface ViewModelInterface {
    fun onConfirmed()
}
