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

    /** The cheque list the search-result screen shows (the tag and date-range loads post it). */
    @JvmField val loadingLive = v63<Any?>()
    /** The same list under the name the due-date report (DateRangeFragment2) observes. */
    @JvmField val errorLive = loadingLive

    /** The default currency loaded for the list. */
    @JvmField val dataLive = v63<Any?>()

    /** The default currency (the left store is the currency settings) into dataLive. */
    suspend fun load() {
        dataLive.postValue(leftStore.loadCurrentArz())
    }

    /** The cheques due between [start] and [end], posted as the list the screens observe. */
    suspend fun loadRange(start: Long, end: Long) {
        loadingLive.postValue(database.getAllChekInRange(start, end))
    }

}
