/*
 * Three suspend extensions run database work on the caller's dispatcher and then switch to
 * Dispatchers.Main to hand the outcome to a step function. The first two take year and month from
 * the given timestamp, read two counts for that month, and pass them to factInfoStep with a
 * selector of 0 or 1. The third rewrites one alarm item's tamdid and reports the new value through
 * tamdidRizGhestStep.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.util.Log
import com.lorvanex.factor.DaoFactor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BalanceCheckUseCase.getCountGhestAndChekToday(miladi: Long) {
    try {
        val year = utils.getYear(miladi)
        val month = utils.getMonth(miladi)
        val countChek = accountStore.chekDao.sumAndCountByMonth(year, month)
        val countGhest = apiService.dao.sumAndCountPayments(year, month)
        withContext(Dispatchers.Main) {
            factInfoStep(this@getCountGhestAndChekToday, countChek, countGhest, 0)
        }
    } catch (e: Exception) {
        // The broad catch would otherwise absorb coroutine cancellation, so it is rethrown and
        // only other failures are logged.
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "136-3:20 AM-getCountGhestAndChekToday", "7676==>ERROR ")
    }

}

suspend fun BalanceCheckUseCase.getVakeshiAllFactInfoInDate(miladi: Long) {
    try {
        val year = utils.getYear(miladi)
        val month = utils.getMonth(miladi)
        // This query and the next differ only in the third argument (1, then 0).
        val countFactor = (helper.first as DaoFactor).countFactors(year, month, 1)

        val countChek = (helper.first as DaoFactor).countFactors(year, month, 0)
        withContext(Dispatchers.Main) {
            factInfoStep(this@getVakeshiAllFactInfoInDate, countFactor, countChek, 1)
        }
    } catch (e: SQLiteException) {
        Log.e("FactorReport", "getVakeshiAllFactInfoInDate", e)
        firstCache.j(null)
    }
}

suspend fun RecordsViewModel.setTamdidRizGhestWithIdRizGhest(id: Long, tamdid: Long) {
    try {
        // If no alarm item has this id, nothing is saved and no step runs.
        val item = dataSource.dao.getAlarmItem(id) ?: return
        item.tamdid = tamdid
        dataSource.dao.saveAlarmItem(item)
        withContext(Dispatchers.Main) {
            tamdidRizGhestStep(this@setTamdidRizGhestWithIdRizGhest, tamdid)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "124-11:28-setTamdidRizGhestWithIdRizGhest", "7676==>ERROR ")
    }
}
