package unnamed

/** Hands a built month grid to the calendar on the main thread, with the day to select in it. */
class CalendarListUiCoroutine(private val source: BalanceCheckUseCase, private val cells: List<DayEntry>, private val selectedDay: Int) {
    fun run() {
        source.selectedDay = selectedDay
        source.calendarData.value = cells
    }
}
