package unnamed

/** One cell of the home calendar's month grid; a blank cell has no text and no timestamp. */
class DayEntry {
    var text = ""
    var hasBalance = false
    var isToday = false
    var timestamp = 0L
}
