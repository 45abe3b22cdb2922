package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordsViewModel(
    val repository: FactorRepository,
    val dataSource: PaymentReminderBuilder,
    val resources: StateHolder,
    val range: ResourceHelper,
    val scheduler: NaghdIntentParams,
) : ViewModel() {

    val dataFlow         = ah3<Any?>()
    @JvmField
    val errorFlow        = ah3<Any?>()
    val progressFlow     = ah3<Any?>()
    val resultFlow       = ah3<Any?>()
    @JvmField
    val eventFlow        = ah3<Any?>()
    val messageFlow      = ah3<Any?>()

    /** The date-range report screen's state, and its topics, under the names it observes. */
    val state = ah3<ShowViewState>()
    val topicFlow get() = dataFlow

    /** The today-check dialog's states: the range's instalments, its progress and its loaded rows. */
    val info = ah3<Any?>()
    val loadingLive = ah3<Any?>()
    val dataLive = ah3<Any?>()

    /**
     * An instalment's reminder request, posted by BackupAction kind 17 as ChartData(plan,
     * instalment, alarmListener) for the screen that sets the reminder.
     */
    @JvmField
    val alarmState = ah3<ChartData>()

    /** Called back once a reminder is set for an instalment: its plan is loaded again. */
    @JvmField
    val alarmListener: (AlarmItem) -> Unit = { item -> loadItem(item.idGhest) }

    /** The range picked on the date-range report screen: its items are loaded. */
    fun setDatePickerValue(start: Long, end: Long) = loadItemsBetween(start, end)



    fun loadItemsBetween(start: Long, end: Long) {
        // Only the launch call is guarded; exceptions thrown inside the coroutine are not caught
        // here.
        try {
            val tempY = ArrayList<Pair<AlarmItem, GhestRecord>>()

            // Runs on the IO dispatcher and is cancelled when the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO) {
                loadPageItems(start, end, tempY)
            }
        } catch (e:Exception){
            ErrorLogger.logError(e.message,"138-1:15 AM-getListRizGhestDateWithSarResidOrTavigh", "7676==>ERROR ")
        }
    }

    fun loadItem(id: Long){
        viewModelScope.launch(Dispatchers.IO) {
            loadItemCoroutine(id)
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls run concurrently.
     */
    fun syncItemsBetween(start: Long, end: Long){
        viewModelScope.launch(Dispatchers.IO) {
            getFactInfoInDateCoroutine(start, end)
        }
    }

    /** The instalment plan [id]'s payments (its riz_ghest rows) with their statuses, into dataFlow on the main thread. */
    suspend fun loadReport(id: Long) = RecordsLoadCoroutine(this, id, 1).run()

    /** Instalment [id] paid on [date], or not paid (0): the status dialog's choice; its plan's rows are loaded again. */
    suspend fun setPaid(id: Long, date: Long) {
        dataSource.dao.setPaidDate(id, date)
        dataSource.dao.getAlarmItem(id)?.let { loadReport(it.idGhest) }
    }

    /** The range's instalments with their plans (loadPageItems), on the main thread: into info. */
    fun none(rows: List<Pair<AlarmItem, GhestRecord>>) {
        info.value = rows
    }

    /** The default currency, into errorFlow on the main thread (the state AppActionCoroutine kind 15 sets). */
    suspend fun loadInitial() {
        val arz = resources.loadCurrentArz()
        withContext(Dispatchers.Main) { errorFlow.value = arz }
    }

    /** The instalments due in [start, end] (as BalanceCheckUseCase reads them), into resultFlow on the main thread. */
    suspend fun getFactInfoInDateCoroutine(start: Long, end: Long) {
        @Suppress("UNCHECKED_CAST")
        val rows = dataSource.dao.deleteRizGhest(start, end) as List<AlarmItem>
        withContext(Dispatchers.Main) { resultFlow.value = rows }
    }

    /** Loads the instalment plan [id] with its person's name and shows it (eventFlow, on the main thread). */
    suspend fun loadItemCoroutine(id: Long) {
        val ghest = repository.loadGhestDetail(id) as AlarmOwner? ?: return
        withContext(Dispatchers.Main) { eventFlow.setValue(ghest) }
    }
}
