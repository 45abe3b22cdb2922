package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentDetailLoader(
    val owner: SanadViewModel,
    val recordId: Long,
    val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    /** As the screens build it, with the completion a launched lambda is given (unused). */
    constructor(owner: SanadViewModel, recordId: Long, completion: Any?, caseIndex: Byte) : this(owner, recordId, caseIndex)

    /**
     * A caseIndex of 0 runs loadPaymentDetail; every other value runs loadGhestInfo.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> loadPaymentDetail()
            else -> loadGhestInfo()
        }
    }

    /**
     * case 0 — Sums the amounts of the paid payment records, stores the total and count
     * on the view model and then updates the UI on the main thread.
     */
    private suspend fun loadPaymentDetail() {
        val repository = owner.imageRepository
        try {
            val records = owner.personalRepository.dao.loadRizGhest(recordId) as List<AlarmItem>
            // Records whose paymentDate is null or not positive are left out of both the total and
            // the count.
            val filtered = records.filter {
                (it.paymentDate ?: 0L) > 0L
            }

            // Sum the amounts of the filtered records
            var total = 0.0
            for (record in filtered) {
                total += record.amount
            }

            // Total and count come from the same filtered list, so they always agree; an empty
            // list stores 0.0 and 0.
            repository.total = total
            repository.count = filtered.size

            // Switch to main thread to update UI
            withContext(Dispatchers.Main, FetchBlock(owner, 24))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being logged as an error.
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "74-3:20 PM-getDetailRizPardakht", "7676==>ERROR ")
        }
    }

    /**
     * case 1 — Loads the Ghest record and, if there is one, updates the UI with it.
     */
    private suspend fun loadGhestInfo() {
        try {
            // Load the Ghest detail from repository
            val ghestDetail = owner.sanadRepository.loadGhestDetail(recordId) ?: return

            // Switch to main thread to update UI
            withContext(Dispatchers.Main, ExAppActionCoroutine(owner, ghestDetail, 18))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "50-4:37 AM-getGhestInfo", "7676==>ERROR ")
        }
    }
}
