/*
 * Loads receipt totals from chekDao off the main thread and hands them to the UI on
 * Dispatchers.Main. When isDaily is true, a single sum over the range is shown through
 * showChekSum; otherwise six queries feed one CashReportBlock. On any failure except cancellation
 * the error is logged and the UI receives nothing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.CancellationException

class RepDetailsChekJob(
    private val isDaily: Boolean, private val request: ListViewModel,
    private val startMillis: Long,
    private val endMillis: Long,
) {
    suspend fun run() {
        try {
            if (!isDaily) {
                val repo = request.repository
                val currentTimeMillis = System.currentTimeMillis()
                val c = Calendar.getInstance()
                // The period end is derived from the current time, not from startMillis or
                // endMillis.
                StringUtils2.initCalendar(c, currentTimeMillis, 1, 1)
                StringUtils2.adjustCalendar(c, 2, 2, 5, 5)
                // The hour is forced to 23 before calendarMillis applies its own arguments.
                c[Calendar.HOUR_OF_DAY] = 23

                val periodEndMillis: Long = StringUtils2.calendarMillis(c, 12, 59, 13, 59)

                val todaySales = repo.chekDao.getChekSumForDay(periodEndMillis)
                val sales = repo.chekDao.getChekListBetween(startMillis, endMillis)
                val customer = repo.chekDao.getChekSumByType(startMillis, endMillis, 2)
                val count = repo.chekDao.countChekBetween(startMillis, endMillis)
                val cash = repo.chekDao.getChekSumByType(startMillis, endMillis, 4)
                // This total runs from startMillis up to the present moment and ignores endMillis.
                val year = repo.chekDao.getChekSumBetween(
                    startMillis,
                    System.currentTimeMillis()
                )
                withContext(Dispatchers.Main) {

                    // The block is built on the main thread only after all six queries have
                    // succeeded.
                    CashReportBlock(request,
                        todaySales, sales, customer, count, cash, year)
                }
            } else {
                val chek = request.repository.chekDao.getChekSumOfRange(startMillis, endMillis)
                withContext(Dispatchers.Main) {
                    request.showChekSum(chek)
                }
            }
        } catch (e: Exception) {
            // Rethrown so that cancelling the caller's coroutine is not swallowed as a logged
            // error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "48-5:01 AM-getRepDetailsChek", "7676==>ERROR ")
        }
    }
}
