package unnamed

import android.os.Bundle

/** The filter of an instalment search, passed on to the result screen as a bundle. */
interface GhestFilterParams {
    var time: Long
    var rangeStart: Long
    var rangeEnd: Long
    var status: Int
    fun encode(): Bundle
}
