package unnamed

/** A receiver of a task's loaded rows and of the rows chosen among them (TempNaghdStore, AppBridge). */
interface ProgressListener {
    fun setItems(items: List<Any?>)

    fun setSelectedItems(items: List<Any?>)
}
