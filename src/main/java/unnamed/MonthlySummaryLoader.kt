package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MonthlySummaryLoader(
    val repository: ScreenStateHolder,
    val year: Int
) {
    suspend operator fun invoke() {
        val reportRepo = repository.productRepository
        val prefsManager = repository.sessionInfo

        try {
            // گرفتن جمع موارد ثبت شده در سال مورد نظر به تفکیک ماه
            val monthlySummaries = ArrayList<DebtSummary>()
            // The range 1 until 13 covers months 1 to 12, one totals query per month.
            for (month in 1 until 13) {
                val startDate = prefsManager.startOfMonth(year, month)
                val endDate = prefsManager.endOfMonth(year, month)
                monthlySummaries.add(reportRepo.querySalesTotals(startDate, endDate))
            }
            // گرفتن جمع همه موارد ثبت شده در جدول
            val summary = reportRepo.queryAllSalesTotals()
            // گرفتن جمع موارد ثبت شده تا تاریخ اول فروردین سال مورد نظر
            val firstFarvardin = prefsManager.startOfMonth(year, 1)
            // This gives the totals recorded before month 1 of the given year.
            val beforeYearSummary = reportRepo.querySalesBeforeDate(date = firstFarvardin)
            // All queries finish before the switch to Main, so a failure in any of them means the
            // exporter never runs.
            withContext(Dispatchers.Main) {
                MonthlySummaryExporter(
                    repository,
                    monthlySummaries,
                    beforeYearSummary,
                    summary,
                    null,
                    2
                ).invoke(this)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(
                e.message,
                "138-20:10-getListInfoSummeryMonthlyInYear",
                "7676==>ERROR "
            )
        }
    }
}
