/*
 * Builds a 37-cell month grid for the given year and month, then hands it to
 * CalendarListUiCoroutine on the main thread along with an availability count. Cells run Saturday
 * first. A day fills a cell only when its weekday matches that cell's column, so the leading cells
 * stay blank. Any exception other than cancellation is logged, and then no grid is delivered.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarDataCoroutine(
    private val baseValue: Int,
    private val useCurrent: Boolean,
    private val source: BalanceCheckUseCase,
    private val year: Int,
    private val month: Int
) {
    suspend fun run() {
        try {
            val utils = source.utils

            // When useCurrent is set, limit is the third part that toDateParts returns for the
            // current time; otherwise it is baseValue.
            val limit: Int = if (useCurrent) {
                (utils.toDateParts(System.currentTimeMillis()).third as Number).toInt()
            } else {
                baseValue
            }

            val calList = ArrayList<DayEntry>()

            val daysInMonth = utils.daysInMonth(year, month)
            var currentDay = 1

            // Cell 1 maps to Saturday. For a month whose day 1 is a Monday, cells 1 and 2 stay
            // blank and day 1 lands in cell 3.
            for (i in 1..37) {
                val cell = DayEntry()
                cell.text = ""

                // grid column of a Saturday-first week as Calendar.DAY_OF_WEEK
                val targetDay = when (i % 7) {
                    0 -> 6
                    1 -> 7
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    5 -> 4
                    6 -> 5
                    else -> 0
                }

                val dateMillis = utils.dayMillis(year, month, currentDay)
                val dateCal = java.util.Calendar.getInstance()
                dateCal.timeInMillis = dateMillis

                if (dateCal.get(java.util.Calendar.DAY_OF_WEEK) == targetDay) {
                    // Past the month's last day the weekday can still match, so this check is what
                    // keeps the trailing cells blank.
                    if (currentDay <= daysInMonth) {
                        cell.text = currentDay.toString()
                        cell.hasBalance = source.hasSufficientBalance(dateMillis)
                        cell.isToday = DateFormatUtil.toDateString(System.currentTimeMillis()) == DateFormatUtil.toDateString(dateMillis)
                        cell.timestamp = dateMillis
                        currentDay++
                    }
                }

                calList.add(cell)
            }

            // Availability is the smaller of limit and daysInMonth; for example, a limit of 40 in
            // a 30-day month gives 30.
            val availability = if (daysInMonth >= limit) limit else daysInMonth

            withContext(Dispatchers.Main) {
                CalendarListUiCoroutine(source, calList, availability).run()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of logging it as an error.
            if (e is CancellationException) throw e
            Logger2.logError(e.message, "23-3:12 AM-getCalendarDataList", "7676==>ERROR ")
        }
    }
}
