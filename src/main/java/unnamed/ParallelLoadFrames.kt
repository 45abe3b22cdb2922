package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The per-person progress step as PersonSummaryContinuation launches it (a frame of five values):
 * ParallelLoadCoroutine.countProgress with the two shared counters, the number of persons and the view model.
 */
fun ParallelLoadCoroutine(
    batchIndex: RowCursor,
    totalInserted: RowCursor,
    totalCount: Int,
    vm: DebtorReportViewModel,
    completion: Any?,
): suspend (CoroutineScope) -> Unit = { ParallelLoadCoroutine().countProgress(batchIndex, totalInserted, totalCount, vm) }
