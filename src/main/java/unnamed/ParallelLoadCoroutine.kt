/*
 * Merges several flows into one channel, and reports insert progress in whole-percent steps.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ParallelLoadCoroutine {
    suspend fun collectFlow(
        flows: Array<Flow<*>>,
        index: Int,
        remaining: AtomicInteger,
        channel: Channel<IndexedValue<Any?>>,
    ) {
        try {
            flows[index].collect(ValueEmitter(channel, index))
        } finally {
            // Runs whether collection ends normally or throws; the last collector to finish closes
            // the channel. With three flows and a counter starting at three, the third finish
            // closes it.
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }

    suspend fun countProgress(
        batchIndex: RowCursor,
        totalInserted: RowCursor,
        totalCount: Int,
        vm: DebtorReportViewModel,
    ) {
        val previousPercent = batchIndex.c
        try {
            // Integer percent of the count before incrementing: totalCount 200 and totalInserted 3
            // give 1. A totalCount of 0 throws, is logged, and leaves both counters unchanged.
            batchIndex.c = (100 * totalInserted.c / totalCount)
            totalInserted.c++
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "56-9:03 AM-getListAllPersons",  "7676==>ERROR ")
        }

        if (batchIndex.c > previousPercent) {
            withContext(Dispatchers.Main, DebtReminderTask(vm, batchIndex, null, 28))
        }
    }
}
