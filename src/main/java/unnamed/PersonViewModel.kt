package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PersonViewModel(
    val personRepo: DataHelper,
    val userRepo: StateHolder
) : ViewModel() {

    /**
     * Both hold Any?, so observers must cast the values they receive.
     */
    val resultLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val messageLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /** The names the cash summary (ReportSummaryFragment) observes them by. */
    val message get() = messageLiveData
    val reportResult get() = resultLiveData
}
