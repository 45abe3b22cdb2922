package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppStateHolder(
    val alarmRepository: ProxyHandler,
    val stepRepository: PdfBuilder,
    val driveRepository: ResourceHelper,
    val alarmSettings: FileHelper,
) : ViewModel() {
    /**
     * Values are nullable so null can be set to clear an event.
     */
    @JvmField val pendingEvents = MutableLiveData<Any?>()
    val resultEvents = MutableLiveData<Any?>()
    /** The file last written and whether a write is running (DebtReminderTask kind 12). */
    @JvmField val savedFile = MutableLiveData<java.io.File?>()
    @JvmField val busy = MutableLiveData<Boolean?>()
}
