package unnamed

import android.content.Intent

/** The instalment search form: its date range, whether only active ones are wanted, and its filter. */
interface GhestFilterPage {
    val rangeStart: Long
    val rangeEnd: Long
    val activeOnly: Boolean
    val binding: ContainerBinding?
    fun params(): GhestFilterParams
    fun startActivity(intent: Intent)
}
