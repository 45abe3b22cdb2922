package unnamed

/** Told the day picked in a date picker: its time and its text. */
interface DateSelectListener {
    fun onDateSelected(l: Long, s: String)
}
