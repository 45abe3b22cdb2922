package unnamed

/** One group of a report: its name, how many rows fell in it and their total. */
class RepPersonRow {
    @JvmField var name: String? = null
    @JvmField var count: Long = 0
    @JvmField var total: Double = 0.0
}
