package unnamed

/**
 * A list order by sort key: a FieldName orders cheques by name or due date; the numbered orders
 * were merged here by the shrinker.
 */
class SortKeyComparator private constructor(private val mode: Int, private val field: FieldName?) : Comparator<Any?> {
    constructor(mode: Int) : this(mode, null)
    constructor(field: FieldName) : this(-1, field)

    override fun compare(a: Any?, b: Any?): Int {
        // 15: the pictures as the backup copy (ImageBackupCopier) goes through them, oldest added first.
        if (mode == 15) return compareValues((a as ImageRecord).dateAdd, (b as ImageRecord).dateAdd)
        // A product's invoice lines (RizFactListCoroutine): 0 by amount ascending, 1 descending; then 2
        // keeps each unit's lines together, ordered by the unit's name.
        if (mode in 0..1) return PersonalComparator.compareKeys(if (mode == 0) a else b, if (mode == 0) b else a, PersonalComparator.AMOUNT)
        if (mode == 2) return compareValues((a as FactorRow).unitName, (b as FactorRow).unitName)
        val field = field ?: throw UnsupportedOperationException("list order $mode is not recovered")
        val keys = if (field.byName) PersonalComparator.NAME else PersonalComparator.DUE_DATE
        return if (field.ascending) PersonalComparator.compareKeys(a, b, keys) else PersonalComparator.compareKeys(b, a, keys)
    }
}
