package unnamed

import androidx.lifecycle.ViewModel

class StateViewModel2(
    val repository: TempNaghdStore,
    val navigator: DataHelper,
    val resources: StateHolder,
) : ViewModel() {
    // --- States ---
    val counterState = lx4(EmptyLists.INSTANCE)
    val listState = lx4(Accumulator())
    /**
     * Starts false, so nothing counts as loading until it is set.
     */
    val isLoadingState = lx4(false)
    @JvmField
    val formState = lx4(ArzRecord())

    val rizNaghdList get() = counterState
    val rizCheckList get() = listState
    val rizListCommand get() = isLoadingState
    val naghdIntentParams get() = formState
    /** BackupAction kind 13's names: the cash rows and their count and sum. */
    @JvmField val itemsFlow = counterState
    @JvmField val accumulatorState = listState

    /** The cash rows attached to the invoice being paid, as the naghd table holds them. */
    suspend fun fetchRizNaghd() {
        counterState.value = repository.getTempNaghdRows().mapNotNull { navigator.daoNaghd.loadNaghd(it.idNaghd) as CashItem? }
    }

    /** Count and sum of those rows. */
    fun fetchRizListOnRizNaghd() {
        val rows = repository.getTempNaghdRows()
        listState.value = Accumulator().apply {
            count = rows.size
            value = rows.sumOf { it.amount }
        }
    }
}
