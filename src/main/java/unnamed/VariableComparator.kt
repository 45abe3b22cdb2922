package unnamed

/**
 * The orders of the cheque search result, told apart by mode (merged by the shrinker): 3 and 5
 * by due date, 4 and 6 by amount, 3 and 4 ascending. The first commit gives no other order.
 */
class VariableComparator(private val mode: Int) : Comparator<Any?> {
    constructor(mode: Byte) : this(mode.toInt())

    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        3 -> PersonalComparator.compareKeys(a, b, PersonalComparator.DUE_DATE)
        5 -> PersonalComparator.compareKeys(b, a, PersonalComparator.DUE_DATE)
        4 -> PersonalComparator.compareKeys(a, b, PersonalComparator.AMOUNT)
        6 -> PersonalComparator.compareKeys(b, a, PersonalComparator.AMOUNT)
        // 23: the proformas offered for transfer, newest first.
        23 -> compareValues((b as PishFactorInfo).dateFactor, (a as PishFactorInfo).dateFactor)
        // 28: the persons' balance summary (PersonSummaryContinuation), by name.
        28 -> PersonalComparator.compareKeys(a, b, PersonalComparator.NAME)
        // 27: the entries of a person's account statement, oldest first.
        27 -> compareValues(statementDate(a), statementDate(b))
        else -> throw UnsupportedOperationException("list order $mode is not recovered")
    }

    /** A statement entry's date, in either of its two forms. */
    private fun statementDate(entry: Any?): Long = if (entry is BalanceEntry) entry.date else (entry as BalanceReportRow).date
}
