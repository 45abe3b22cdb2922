package unnamed

import androidx.lifecycle.ViewModel

/** Loads the rows of a range that starts at a given time. */
abstract class RangeViewModel : ViewModel() {
    abstract suspend fun loadFrom(start: Long)
}
