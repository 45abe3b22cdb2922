package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiptViewModel(private val primaryApi: PurchaseApi, private val secondaryApi: PurchaseApi, private val ConfigHoledr: ConfigHolder, private val ConfigHelper: PaymentRepository, val networkChecker: NetworkChecker, private val printerHelper: ResourceProvider) : ViewModel() {

    val busy = MutableLiveData<UnknownFile>()
    val message = MutableLiveData<Any>()
    val result = MutableLiveData<Any>()
    /** The activation home screen observes these three states under these names. */
    @JvmField val statusLiveData = busy
    @JvmField val messageLiveData = message
    @JvmField val resultLiveData = result
    /** The error text and loading flag of the start job (DebtReminderTask kind 13), and the screen events
     *  it posts the activity with (kind 14, open WhatsApp). */
    @JvmField val errorText = message
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val activityEvents = ah3<Any?>()
    /** The names the activation button's server init (BackupFile variant 4) reads: the install's details, the server API, the texts, the settings. */
    val session: ConfigHolder get() = ConfigHoledr
    val api: PurchaseApi get() = primaryApi
    val resources: ResourceProvider get() = printerHelper
    val preferences: PaymentRepository get() = ConfigHelper

    /** An error text for the screen (toasted) and the end of loading, as setShowErr (DebtReminderTask kind 13) does; any thread. */
    fun showError(text: String) {
        errorText.postValue(text)
        loading.postValue(false)
    }

    /** The server init failed: the screen toasts "operation failed"; any thread. */
    fun onInitFailed() {
        message.postValue(printerHelper.getString(R.string.unsuccess_operation))
    }

    /**
     * The text is comma-separated numbers: "12, 34" queues two entries, 12 and 34. A blank or
     * non-numeric item makes toLong throw inside the coroutine.
     */
    fun startTaskWithText(text: String) {
        // Runs on Main so busy.value can be assigned directly. The startTask call below passes
        // true for connectivity.
        viewModelScope.launch(Dispatchers.Main) {
            busy.value = UnknownFile.Pdf
            val extractedTuples = text.split(",")
            val prefs = ConfigHelper.readPrefs()
            val tempPrinting = StateHolder(
                primaryApi, secondaryApi, ConfigHoledr
            )
            for (tuple in extractedTuples) {
                tempPrinting.queue.add(
                    NativeLayer(
                        prefs.printReceiptNumberCount,
                        Event(true),
                        false,
                        prefs.userName,
                        "PrintBytes",
                        tuple.trim().toLong(),
                        ErrorLogger.s(text, "58-problem1", "", false),
                        null,
                        null
                    )
                )
            }
            // This static flag must be set before startTask reads it.
            ConfigHolder.is16bit = prefs.printRole
            tempPrinting.startTask(
                prefs,
                true
            ) {ErrorLogger.s(text, "58-problem1", "", false) }
            busy.value = UnknownFile.Unknown
        }
    }

    fun startTask() {
        // Runs on IO, so LiveData is updated with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            var hasInternet = networkChecker.checkInternetIsOn()
            busy.postValue(UnknownFile.Pdf)
            val tempPrinting = StateHolder(
                primaryApi, secondaryApi, ConfigHoledr
            )
            val prefs = ConfigHelper.readPrefs()
            val reason = printerHelper.getString(R.string.error)

            tempPrinting.startTask(prefs, hasInternet) {
                ErrorLogger.s(
                    "2022-بازیافت 2 تومان",
                    "58-problem1",
                    reason
                )
            }
            // Runs only after startTask returns.
            busy.postValue(UnknownFile.Unknown)
        }
    }
}
