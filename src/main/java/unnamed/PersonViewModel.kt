package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.naghd.DaoNaghd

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

    /**
     * The names the cash filter load (getAllNaghdListFilter) reads: the cash service, and this view
     * model with it, whose report rows (personItem) the summary screen shows.
     */
    val naghdRepository: DataHelper get() = personRepo
    val PersonRepo: Pair<PersonViewModel, DataHelper> get() = Pair(this, personRepo)
    val personItem: MutableLiveData<Any?> get() = resultLiveData

    /** The currency the summary's amounts are in, posted to message. */
    suspend fun loadTotals() {
        messageLiveData.postValue(userRepo.loadCurrentArz())
    }

    /** Cash receipts (or payments) between the dates, summed by topic or by person, posted to reportResult. */
    suspend fun loadReport(start: Long, end: Long, isDaryaft: Boolean, isTopic: Boolean) {
        val dao = personRepo.dao as DaoNaghd
        resultLiveData.postValue(if (isTopic) dao.markNaghdDeleted(start, end, isDaryaft) else dao.updateNaghdStatus(start, end, isDaryaft))
    }
}
