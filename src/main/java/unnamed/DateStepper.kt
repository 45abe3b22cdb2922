/*
 * Computes a new timestamp from a period code in shiftDate, and holds LiveData and state fields
 * for a new-instalment screen to observe. All date math goes through the dateUtils repository. The
 * constructor's other dependencies are stored but not used by the code here.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DateStepper(
    val store: FactorRepository,
    val clock: DataHelper,
    val calendar: StateHolder,
    val settings: PaymentReminderBuilder,
    val dateUtils: DateRepository,
) : ViewModel() {

    val monthCache = MutableLiveData<Any>()

    val dayCache = MutableLiveData<Any>()

    val yearCache = MutableLiveData<Any>()

    val rangeCache = MutableLiveData<Any>()

    val resultCache = MutableLiveData<Any>()

    /** The new-instalment screen's states: save outcome, topic names, picked person, messages. */
    @JvmField val saveState = v63<Any?>()

    @JvmField val topicListState = v63<Any?>()

    @JvmField val personalState = v63<Any?>()

    @JvmField val messageState = v63<Any?>()

    /**
     * Maps period codes 0–9 to a target time in millis. Codes 0–2 call dateUtils.startOfPeriod
     * with 1–3, and codes 4–8 call endOfPeriod with 2–6. Codes 3 and 9 move forward by one month
     * or one year. Any other code returns 0L.
     */
    fun shiftDate(period: Int, millis: Long): Long {
        when (period) {
            0 -> return dateUtils.startOfPeriod(1, millis)
            1 -> return dateUtils.startOfPeriod(2, millis)
            2 -> return dateUtils.startOfPeriod(3, millis)
            3 -> {
                // ماه بعد
                val years = dateUtils.yearOf(millis)
                val month = dateUtils.monthOf(millis)
                val day = dateUtils.dayOf(millis)
                // Months run 1–12, so December rolls over to month 1 of the next year. The day is
                // clamped to the target month's length, so a 31st becomes 30 when the next month
                // has 30 days.
                if (month < 12) {
                    val max = minOf(day, dateUtils.daysInMonth(years, month + 1))
                    return dateUtils.toMillis(years, month + 1, max)
                } else {
                    val max = minOf(day, dateUtils.daysInMonth(years + 1, 1))
                    return dateUtils.toMillis(years + 1, 1, max)
                }
            }
            4 -> return dateUtils.endOfPeriod(2, millis)
            5 -> return dateUtils.endOfPeriod(3, millis)
            6 -> return dateUtils.endOfPeriod(4, millis)
            7 -> return dateUtils.endOfPeriod(5, millis)
            8 -> return dateUtils.endOfPeriod(6, millis)
            9 -> {
                // سال بعد
                val years = dateUtils.yearOf(millis)
                val month = dateUtils.monthOf(millis)
                val day = dateUtils.dayOf(millis)
                // Keeps the same month in the next year. The day is clamped to that month's length
                // in the new year, so a day past the month's end is never produced.
                val max = minOf(day, dateUtils.daysInMonth(years + 1, month))
                return dateUtils.toMillis(years + 1, month, max)
            }
            else -> return 0L
        }
    }
}
