package unnamed

import com.lorvanex.factor.DaoRizFact
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * خلاصه سال انتخاب‌شده و سری ماهانه آن را برای نمودار می‌گیرد و روی ترد اصلی به vm می‌دهد.
 */
suspend fun fetchKalaAndForosh(vm: PersonViewModel2, yearButtonIndex: Int, idGroupAdmin: Long) {
    val repo = vm.repository
    val sessionStore = vm.sessionStore
    try {
        val facts1 = ArrayList<DmRepRizFact?>()
        val facts0 = ArrayList<DmRepRizFact?>()

        // خلاصه سال
        val dao = repo.holder as DaoRizFact
        // The year range runs from the start of month 1 to the end of month 12, widened to whole
        // days.
        val shamsiDFYear =DateUtils.startOfDay(sessionStore.monthStartDate(yearButtonIndex, 1))
        val shamsiDTYear =DateUtils.endOfDay(sessionStore.monthEndDate(yearButtonIndex, 12))

        // A year without lines posts null, so its cards show no figures.
        withContext(Dispatchers.Main, KalaDeleteAction(vm, dao.getRizFactsByFilter(shamsiDFYear, shamsiDTYear, 1, idGroupAdmin), null, 0))
        withContext(Dispatchers.Main, KalaDeleteAction(vm, dao.getRizFactsByFilter(shamsiDFYear, shamsiDTYear, 0, idGroupAdmin), null, 1))
        // ~دوازده کوئری گروهی به تفکیک ماه برای نمودار سری زمانی
        for (i in 1..12) {
            val dFMonth = DateUtils.startOfDay(sessionStore.monthStartDate(yearButtonIndex, i))
            val dTMonth = DateUtils.endOfDay(sessionStore.monthEndDate(yearButtonIndex, i))
            // A month without lines is kept as null (its point is 0), so each entry's index is its month's.
            facts1.add(dao.getRizFactsByFilter(dFMonth, dTMonth, 1, idGroupAdmin))
            facts0.add(dao.getRizFactsByFilter(dFMonth, dTMonth, 0, idGroupAdmin))
        }
        val entries1 = ArrayList<ChartEntry>()
        facts1.forEachIndexed { idx, it ->
            entries1.add(ChartEntry(idx, ((it?.sumTotal ?: 0.0) / 10000.0).toFloat(), Pair(true, it)))
        }
        val entries0 = ArrayList<ChartEntry>()
        facts0.forEachIndexed { idx, it ->
            entries0.add(ChartEntry(idx, ((it?.sumTotal ?: 0.0) / 10000.0).toFloat(), Pair(false, it)))
        }
        withContext(Dispatchers.Main, BackupAction(vm, entries1, entries0, null, 6))
    } catch (ex: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of being logged and swallowed
        // like other errors.
        if (ex is CancellationException) throw ex
        ErrorLogger.log(ex.message, "34-12:30 PM-getRepKalaKharidAndForosh", "7676==>ERROR ")
    }
}
