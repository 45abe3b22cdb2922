package unnamed

import androidx.lifecycle.ViewModel

/**
 * As a ViewModel, this survives configuration changes, together with the referenced listener.
 */
class ChartSelectionHandler(val listener: SalesDataBridge) : ViewModel() {
    val selectedValues = MutableState<Any?>()
    val selectedHighlights = MutableState<Any?>()
}
