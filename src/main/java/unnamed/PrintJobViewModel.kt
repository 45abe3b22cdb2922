/*
 * Holds the print screen's state as LiveData fields and sends print jobs. sendPrintJob first has
 * imageFactory replace images using the cost text, chunk size and overlap, then passes the image
 * paths and the ChekType code to printerController.printChecks and returns whatever that yields.
 * The loadIsValid extension reads validity from scrollManager's base and posts it into errorLive
 * on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrintJobViewModel(
    val repository: ChekRepository,
    val printerScanner: SqliteTempChekHolder,
    val paperConfig: ProxyHandler,
    val directoryPaths: DataHelper,
    val lineRenderer: StateHolder,
    val printerHelper: ResourceProvider,
    val deviceRegistry: MultiRoleDelegate,
    val configHelper: FileHelper,
    val imageFactory: DataHelper,
    val printerController: StateHolder,
    val scrollManager: StateHolder
) : ViewModel() {
    @JvmField val cancelLive = MutableLiveData<Any>()
    @JvmField val busyLive = MutableLiveData<Any>()
    @JvmField val progressLive = MutableLiveData<ChekHolder>()
    @JvmField val readyLive = MutableLiveData<Boolean>()
    @JvmField val errorLive = MutableLiveData<Any?>()
    @JvmField val copiesLive = MutableLiveData<Boolean>()

    init {
        // created and dropped right away
        MutableLiveData<Any>()
    }

    @JvmField val pagesLive = MutableLiveData<List<Any>>()
    @JvmField val doneLive = MutableLiveData<Any?>()
    @JvmField val fontLive = MutableLiveData<Any?>()
    @JvmField val alignLive = MutableLiveData<Any?>()
    @JvmField val statusLive = MutableLiveData<Any?>()
    /** The records the print screen shows (DebtReminderTask kinds 18-21). */
    @JvmField val arzRecord = MutableLiveData<ArzRecord?>()
    @JvmField val checkRecord = MutableLiveData<CheckRecord?>()
    @JvmField val fileValue = MutableLiveData<Any?>()
    @JvmField val personalRecord = MutableLiveData<PersonalRecord?>()


    /**
     * Suspends through both calls, so replaceImages completes before printChecks starts, and both
     * get the same chunkSize and overlap.
     */
    suspend fun sendPrintJob(
        chunkSize: Long,
        overlap: Long,
        mode: ChekType,
        costText: List<*>,
        imagePaths: List<*>
    ): Any? {
        val bmp = imagePaths
        imageFactory.replaceImages(
            4,
            chunkSize,
            costText,
            overlap,
        )

        // printChecks takes the printer type as an Int, so the ChekType code is converted here.
        val printerType=mode.code.toInt()

       return printerController.printChecks(
            printerType,
            chunkSize, bmp, overlap
        )
    }
}

/** Posts whether the subscription is valid; the cheque form opens the payment screen when it is not. */
suspend fun PrintJobViewModel.loadIsValid() {
    // The cast throws ClassCastException when scrollManager's base is not a PaymentRepository.
    val valid = (scrollManager.base as PaymentRepository).isValidUntilToday()
    // LiveData.value may only be set on the main thread, hence the switch to Dispatchers.Main.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { errorLive.value = valid }
}
