package unnamed

import androidx.lifecycle.LiveData

/** A dialog choosing the start of a range, with its view model and the start chosen so far. */
interface RangeDialog {
    val viewModelLazy: Lazy<Any?>
    val selection: LiveData<Long?>
}
