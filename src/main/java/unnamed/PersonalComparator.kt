package unnamed

/**
 * The list orders of the screens, told apart by mode (the shrinker merged their comparators into
 * this one class). Persons and the person sheet: odd modes by date added, even ones by name,
 * 3, 4, 7 and 8 ascending, 5, 6, 9 and 10 descending.
 */
class PersonalComparator(private val mode: Int) : Comparator<Any?> {
    constructor() : this(-1)

    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        // A person's account rows (temp_vakeshi), and a product's invoice lines (RizFactListCoroutine 28), oldest first.
        1, 28 -> compareKeys(a, b, ENTRY_DATE)
        // The invoice lines newest first (29); the tag report's tags, most used first (23).
        29 -> compareKeys(b, a, ENTRY_DATE)
        23 -> compareValues((b as TagCount).count, (a as TagCount).count)
        // The proforma report (getListRepTopicAndPersons, as LoadReportTask sorts it): 24 by date and 25 by total, oldest or smallest first; 26 and 27 the reverse.
        24 -> compareValues((a as PishFactorInfo).dateFactor, (b as PishFactorInfo).dateFactor)
        25 -> compareValues((a as PishFactorInfo).total, (b as PishFactorInfo).total)
        26 -> compareValues((b as PishFactorInfo).dateFactor, (a as PishFactorInfo).dateFactor)
        27 -> compareValues((b as PishFactorInfo).total, (a as PishFactorInfo).total)
        // The latest operations list (getListLast): newest first.
        -1 -> compareKeys(b, a, ENTRY_DATE)
        3, 7 -> compareKeys(a, b, DATE_ADDED)
        4, 8 -> compareKeys(a, b, NAME)
        5, 9 -> compareKeys(b, a, DATE_ADDED)
        6, 10 -> compareKeys(b, a, NAME)
        // The products' PDF list (ProductInfoGroupLoader): 11 and 13 by date added, 12 and 14 by name; 11 and 12 ascending.
        11 -> compareValues((a as ProductInfo).idProduct, (b as ProductInfo).idProduct)
        12 -> compareValues((a as ProductInfo).nameProduct, (b as ProductInfo).nameProduct)
        13 -> compareValues((b as ProductInfo).idProduct, (a as ProductInfo).idProduct)
        14 -> compareValues((b as ProductInfo).nameProduct, (a as ProductInfo).nameProduct)
        // The account statement PDFs: 19 and 21 oldest first, 20 and 22 newest first.
        19, 21 -> compareKeys(a, b, DUE_DATE)
        20, 22 -> compareKeys(b, a, DUE_DATE)
        else -> throw UnsupportedOperationException("list order $mode is not recovered")
    }

    companion object {
        val DATE_ADDED = listOf("dateSabt", "dateAdd", "dateAdded", "id", "localId", "idProduct")
        val NAME = listOf("name", "namePersonal", "personName", "title", "nameProduct")
        val DUE_DATE = listOf("dateSarResid", "dateDue", "date")
        val AMOUNT = listOf("amount", "total")
        val ENTRY_DATE = listOf("dateTime", "date")

        /** Compares the first of the named properties (a field, or its getter) that the items have; null sorts first. */
        fun compareKeys(a: Any?, b: Any?, names: List<String>): Int = compareValues(key(a, names), key(b, names))

        @Suppress("UNCHECKED_CAST")
        private fun key(item: Any?, names: List<String>): Comparable<Any>? {
            if (item == null) return null
            for (name in names) {
                var type: Class<*>? = item.javaClass
                while (type != null && type != Any::class.java) {
                    type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(item) as Comparable<Any>? }
                    val getter = "get" + name.replaceFirstChar { it.uppercase() }
                    type.declaredMethods.firstOrNull { it.name == getter && it.parameterCount == 0 }?.let { it.isAccessible = true; return it.invoke(item) as Comparable<Any>? }
                    type = type.superclass
                }
            }
            throw IllegalArgumentException("${item.javaClass.simpleName} has none of $names")
        }
    }
}
