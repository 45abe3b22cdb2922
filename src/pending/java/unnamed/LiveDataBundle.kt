package unnamed

import androidx.lifecycle.ViewModel

class LiveDataBundle(
    val database: ChekRepository,
    val leftStore: StateHolder,
    val rightStore: StateHolder
) : ViewModel() {

    /**
     * Typed Nothing?, so these states can only ever hold null.
     */
    val firstState = ah3<Nothing?>()

    val secondState = ah3<Nothing?>()

    val thirdState = ah3<Nothing?>()

}
