package unnamed

/** One group of a report: its name, how many rows fell in it and their total. */
class RepPersonRow {
    @JvmField var name: String? = null
    @JvmField var count: Long = 0
    @JvmField var total: Double = 0.0

    /** Its share of the report's total, in percent (the instalment report sets it). */
    @JvmField var balance: Double = 0.0

    /** The group's name under the name the instalment report reads and fills. */
    var note: String?
        get() = name
        set(value) {
            name = value
        }

    /** The group's total under the name the instalment report reads. */
    val amount: Double get() = total
}
