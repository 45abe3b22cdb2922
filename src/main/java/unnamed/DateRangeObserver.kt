package unnamed

/** The due-date report's observers (DateRangeFragment2): kind 0 the cheques due in the range (shown), kind 1 the currency loaded. */
class DateRangeObserver(private val fragment: DateRangeFragment2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.showCheks(value as? List<*> ?: emptyList<Any?>())
            else -> fragment.currency = value
        }
    }
}
