package unnamed

/** Told the person picked for a voucher. */
interface ObjectSelectListener {
    fun onObjectSelected(bu: Customer)
}
