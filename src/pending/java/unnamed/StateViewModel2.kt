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
    val formState = lx4(ArzRecord())
}
