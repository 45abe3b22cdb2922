package unnamed

/** One slice of the instalment summary's pie chart: the topic's or person's name, how many rows and their total. */
class LevelItem(@JvmField val label: String, @JvmField val count: Long, @JvmField val amount: Double) {
    /** The chart's centre text when the slice is selected: its name and its total. */
    override fun toString() = " $label    ${NumberFormatter.format(Math.abs(amount))} "
}
