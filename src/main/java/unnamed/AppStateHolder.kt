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

    /** The debtors'/creditors' list's balance step (AppStartCoroutine kind 0): fills temp_all_bb. */
    lateinit var calculator: PersonBalanceTable

    constructor(alarmRepository: ProxyHandler, stepRepository: PdfBuilder, driveRepository: ResourceHelper,
                alarmSettings: FileHelper, calculator: PersonBalanceTable) :
        this(alarmRepository, stepRepository, driveRepository, alarmSettings) {
        this.calculator = calculator
    }

    /** The strings the list's title is read from. */
    val resourceProvider: ResourceHelper get() = driveRepository

    /** The list is being built (on the main thread). */
    fun showLoading() {
        busy.value = true
    }

    /** The list's PDF is written: the file, then its path to the screen (which shares it by that path). */
    fun createCopy(pdfFile: java.io.File) {
        savedFile.value = pdfFile
        busy.value = false
        pendingEvents.value = pdfFile.absolutePath
    }
}
