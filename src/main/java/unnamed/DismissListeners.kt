package unnamed

/** A DismissListener that has nothing to release when its popup closes. */
fun DismissListener(): DismissListener = object : DismissListener {
    override fun onDismissRequested() {
    }
}
