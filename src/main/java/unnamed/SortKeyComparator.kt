package unnamed

/**
 * A list order by sort key: a FieldName orders cheques by name or due date. The numbered orders
 * (merged here by the shrinker) are not recovered yet.
 */
class SortKeyComparator private constructor(private val mode: Int, private val field: FieldName?) : Comparator<Any?> {
    constructor(mode: Int) : this(mode, null)
    constructor(field: FieldName) : this(-1, field)

    override fun compare(a: Any?, b: Any?): Int {
        // 15: the pictures as the backup copy (ImageBackupCopier) goes through them, oldest added first (GUESS).
        if (mode == 15) return compareValues((a as ImageRecord).dateAdd, (b as ImageRecord).dateAdd)
        val field = field ?: throw UnsupportedOperationException("list order $mode is not recovered")
        val keys = if (field.byName) PersonalComparator.NAME else PersonalComparator.DUE_DATE
        return if (field.ascending) PersonalComparator.compareKeys(a, b, keys) else PersonalComparator.compareKeys(b, a, keys)
    }
}
