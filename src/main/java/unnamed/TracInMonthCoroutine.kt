/*
 * Builds one month's cash report as a suspend extension on SeriesSumService. rangeHelper turns
 * year and month into a from/to range, factor and naghd totals are read for each flag value, two
 * cheque aggregates are merged and the cheque list is loaded. The result goes to reportEvent as a
 * CashReportBlock; on SQLiteException the error is logged and Unit is posted instead.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import com.lorvanex.factor.DaoFactor
import com.lorvanex.naghd.DaoNaghd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SeriesSumService.tracInMonth(year: Int, month: Int) {
    try {
        val cashRangeHelper = rangeHelper
        val from = cashRangeHelper.monthStart(year, month)
        val to = cashRangeHelper.monthEnd(year, month)
        // The same from/to pair bounds every query below, so all totals cover one month.
        val nagdFactorsSum = (factoryProvider.first as DaoFactor).countFactors(from, to, 1)
        val cheshFactorsSum = (factoryProvider.first as DaoFactor).countFactors(from, to, 0)
        val nagdCountSum = (naghdProvider.first as DaoNaghd).updateNaghdFlag(from, to, true)
        val cheshCountSum = (naghdProvider.first as DaoNaghd).updateNaghdFlag(from, to, false)
        // Sum and count start at zero explicitly before the two range results are added in.
        val chekRegisteredSum = SumAndCount()
        chekRegisteredSum.sum = 0.0
        chekRegisteredSum.count = 0

        // Both cheque totals of the range are added into one sum
        val chekRegisteredSumLiveData = dataSource.chekDao.countChekBetween(from, to)
        chekRegisteredSum.sum += chekRegisteredSumLiveData.sum
        chekRegisteredSum.count += chekRegisteredSumLiveData.count

        val chekPendingSumLiveData = dataSource.chekDao.getChekSumOfRange(from, to)
        chekRegisteredSum.sum += chekPendingSumLiveData.sum
        chekRegisteredSum.count += chekPendingSumLiveData.count


        val chekList = dataSource.chekDao.getChekListBetween(from, to)

        // Only the emission switches to the main dispatcher; the queries run in the caller's
        // context.
        withContext(Dispatchers.Main) {
            reportEvent.setValue(
                CashReportBlock(
                    this@tracInMonth,
                    nagdFactorsSum,
                    cheshFactorsSum,
                    nagdCountSum,
                    cheshCountSum,
                    chekRegisteredSum,
                    chekList
                )
            )
        }
    } catch (ex: SQLiteException) {
        Log.e("CashReport", "getAllTracInMonth", ex)
        reportEvent.setValue(Unit)
    }

}
