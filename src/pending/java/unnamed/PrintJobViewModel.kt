package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrintJobViewModel(
    private val repository: ChekRepository,
    private val printerScanner: SqliteTempChekHolder,
    private val paperConfig: ProxyHandler,
    private val directoryPaths: DataHelper,
    private val lineRenderer: StateHolder,
    private val printerHelper: ResourceProvider,
    private val deviceRegistry: MultiRoleDelegate,
    private val configHelper: FileHelper,
    private val imageFactory: DataHelper,
    private val printerController: StateHolder,
    private val scrollManager: StateHolder
) : ViewModel() {
    val cancel = MutableLiveData<Any>()
    val printing = MutableLiveData<Any>()
    val progress = MutableLiveData<NativeLayer>()
    val ready = MutableLiveData<Unit>()
    val error = MutableLiveData<Any?>()
    val selectedIDs = MutableLiveData<String>()

    init {
        // created and dropped right away
        MutableLiveData<Any>()
    }

    val pagesLiveData = MutableLiveData<List<Any>>()
    val startPrint = MutableLiveData<Any?>()
    val font = MutableLiveData<Any?>()
    val align = MutableLiveData<Any?>()
    val status = MutableLiveData<Any?>()


    suspend fun sendPrintJob(
        chunkSize: Long,
        overlap: Long,
        mode: ChekType,
        costText: List<Any>,
        imagePaths: List<Any>
    ): Any? {
        val bmp = imagePaths
        // Images are replaced before printing, with a fixed first argument of 4, using the same
        // chunkSize and overlap later passed to printChecks.
        imageFactory.replaceImages(
            4,
            chunkSize,
            costText,
            overlap,
        )

        // The mode only contributes its type to the print call.
        val printerType=mode.type

       return printerController.printChecks(
            printerType,
            chunkSize, bmp, overlap
        )
    }
}
