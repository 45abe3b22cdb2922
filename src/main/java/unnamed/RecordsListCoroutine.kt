package unnamed

/**
 * The main-thread step of an instalment plan's load (RecordsLoadCoroutine), as (view model, rows,
 * completion, kind). Kind 1: the plan's instalments, with their payment statuses set, go to
 * dataFlow (as RecordsViewModel.loadReport posts them).
 */
class RecordsListCoroutine(
    private val viewModel: RecordsViewModel,
    private val rows: List<AlarmItem>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) {
    fun run() {
        if (kind != 1) throw UnsupportedOperationException("RecordsListCoroutine kind $kind is not recovered")
        viewModel.dataFlow.value = rows
    }
}
