package unnamed

/**
 * A reminder list's row holding one instalment ([alarm]); also a day cell of the calendar panel:
 * its label, id and whether it is active or highlighted.
 */
class DayItem : ListEntry() {
    var alarm: Any? by this::item
    @JvmField var label = ""
    @JvmField var id = 0L
    @JvmField var isActive = false
    @JvmField var isHighlighted = false
}
