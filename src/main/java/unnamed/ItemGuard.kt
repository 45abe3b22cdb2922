package unnamed

/**
 * ProductBarcodeJob.collectItems' guard for a list whose first entry is set: the entry is not
 * taken, and the caller yields null. Nothing is kept or undone.
 */
object ItemGuard {
    @JvmStatic
    fun rejectItem() {
    }
}
