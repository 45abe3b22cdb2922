/*
 * A ViewModel that keeps one DataHelper and two v63 fields.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ReportViewModelHolder(
    val repository: DataHelper
) : ViewModel() {

    @JvmField val liveDataA = v63<Any?>()
    @JvmField val liveDataB = v63<Any?>()
}
