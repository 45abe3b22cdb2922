/*
 * A ViewModel holding a SalesDataBridge listener and two MutableState slots, one for selected
 * values and one for highlights.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ChartSelectionHandler(val listener: SalesDataBridge) : ViewModel() {
    @JvmField
    val selectedValues = MutableState<Any?>()
    @JvmField
    val selectedHighlights = MutableState<Any?>()
}
