package unnamed

import android.content.Context
import com.lorvanex.R
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class ExcelReportViewModel(
    private val context: Context,
    @JvmField val savedState: SavedStateHandle,
    private val repository: ExcelExporter,
    @JvmField val eventSource: ApiHolder2,
    @JvmField val validator: DateRepository,
    @JvmField val formatter: ResourceHelper,
    @JvmField val logger: FactorReturnRepository,
    private val financial: SqliteTempChekHolder,
    @JvmField val exportTracker: ChekRepository,
    @JvmField val settings: PersonalDaoHolder,
    private val dateProvider: FactorRepository,
    @JvmField val pdfWriter: PdfBuilder,
    @JvmField val dataRepository: StateHolder,
    private val cashRegister: TempNaghdStore
) : ViewModel() {
    val status = MutableLiveData<Any>()
    val progress: MutableLiveData<Any?> = MutableLiveData()
    val error: MutableLiveData<Any?> = MutableLiveData()
    val result: MutableLiveData<Any?> = MutableLiveData()
    val _savePath: MutableLiveData<Any?> = MutableLiveData()
    private val _sheetName = MutableLiveData<Any?>()
    private val _totalRecords = MutableLiveData<Any?>()
    val counterProgress: MutableLiveData<Any?> = MutableLiveData()
    private var isLoading = false
    @Volatile private var isExporting = false

    // The names the older topic report load (getListRepTopicRep) reads its sources by.
    val reportRepository: FactorReturnRepository get() = logger
    val factorDatabase: ApiHolder2 get() = eventSource
    val resources: ResourceHelper get() = formatter

    // The names the topic report screen (TopicExportActivity, ExportActionHandler) reads them by.
    @JvmField val statusLiveData = status
    @JvmField val progressLiveData = progress
    @JvmField val errorLiveData = error
    @JvmField val resultLiveData = result
    @JvmField val pathLiveData = _savePath
    @JvmField val sheetLiveData = _sheetName
    @JvmField val countLiveData = _totalRecords
    @JvmField val doneLiveData = counterProgress
    /** Set once an Excel export into the chosen file has started (ExportActionHandler), or a load for it (TopicExportActivity). */
    @JvmField var exportStarted = false
    @JvmField var importActive = false

    /** The invoice lines' repository (the product report's sales rows). */
    val rizFactRepository: SqliteTempChekHolder get() = financial

    /** The returned lines' repository, beside the returns. */
    val rizFactReturnRepository: DaoHolder get() = logger.rizFactSource

    /** Shows or hides the progress dialog of a load. */
    fun setLoadinAnim(show: Boolean) {
        progress.setValue(show)
    }

    /** The product report's loaded rows: the screen exports them (ExportActionHandler mode 5). */
    fun getResultReportHamkaran(rows: List<*>) {
        error.setValue(rows)
        progress.setValue(false)
    }

    /** The settings with the current currency (the product report's name for them). */
    val dispatcherHolder: StateHolder get() = dataRepository

    /** The strings (the product report's name for them). */
    val resourceProvider: ResourceHelper get() = formatter

    fun showProgress() {
        progress.setValue(true)
    }

    fun hideProgress() {
        progress.setValue(false)
    }

    /** A report PDF was written: the screen shows it. */
    fun saveFile(file: java.io.File) {
        doneLiveData.setValue(file)
        progress.setValue(false)
    }

    /** A report workbook was written to the chosen file: the screen says so and closes. */
    fun onExcelReportCreated() {
        progress.setValue(false)
        statusLiveData.setValue(true)
    }

    /** The product report's workbook into [uri]: ReportExportCoroutine, with the currency on the price and total headers. */
    suspend fun fillExcelReport(
        currency: String,
        rows: List<DmRepRizFact>,
        totalItems: Int,
        totalQty: Double,
        totalAmount: Double,
        title: String,
        rangeLabel: String,
        uri: Uri,
    ) = ReportExportCoroutine(currency, rows, this, totalItems, totalQty, totalAmount, title, rangeLabel, uri).invokeSuspend()

    fun getDestination(): Uri? = getKey_save_xls_dest()

    fun getSavedUri(): Uri? = getKey_save_xls_dest()

    fun getKey_save_xls_dest(): Uri? {
        return savedState.get<Uri>("excelDestination")
    }

    fun exportExcel(
        headers: List<RowData>,
        reportType: Int,
        showPrice: Boolean,
        showMob: Boolean,
        basicSerial: Long,
        endSerial: Long,
        tableType: Int
    ) {
        val excelUri = getKey_save_xls_dest()
        // With a destination set, only one export runs at a time
        if (excelUri != null) {
            if (isExporting) return
            isExporting = true
        }
        // Runs on Dispatchers.Default and is cancelled with the ViewModel's scope.
        viewModelScope.launch(
            Dispatchers.Default,
            block = PdfReportCoroutine(
                reportType.toByte(), tableType, this, showMob, showPrice,
                basicSerial, endSerial, excelUri, headers
            )
        ).invokeOnCompletion { if (excelUri != null) isExporting = false }
    }


    suspend fun writeExcelToUri(
        uri: Uri,
        sheetName: String,
        headers: List<String?>,
        data: List<List<Any?>>,
        colWidths: Array<Int>,
        reportInfo: ActionHandler
    ) {
        // The workbook is written to a path first, because writeSingleSheet takes a file path,
        // then copied into the uri.
        val tempFile = File.createTempFile("report-", ".xls", context.getCacheDir())
        try {
            val ok = ExcelExporter.writeSingleSheet(
                sheetName,
                headers.map { it ?: "" },
                data,
                tempFile.getAbsolutePath(),
                arrayOf<Int?>(*colWidths),
                { reportInfo.invoke(this) }
            )
            // A false result throws, so nothing is written to the uri.
            check(ok)


            // Mode "wt" truncates, so a shorter report leaves no bytes of an earlier file at this
            // uri. A null stream from the resolver becomes an IllegalStateException here.
            checkNotNull(context.getContentResolver().openOutputStream(uri, "wt")).use { out ->
                FileInputStream(tempFile).use { input ->
                    input.copyTo(out)
                }
            }
        } finally {
            // Runs on success and on every failure, so the cache directory keeps no leftover
            // report files.
            tempFile.delete()
        }
    }

    /** The instalment service (its first part is the instalments' DAO), as the instalment report's loader reads it. */
    val clock: FactorRepository get() = dateProvider

    /**
     * The instalment report's state as its loader (RepTopicPersonsLoader) sets it; loaded rows go on
     * to the rows the screen exports as the instalment report (countLiveData).
     */
    val barrier = object : MutableLiveData<barrier>() {
        override fun setValue(value: barrier?) {
            super.setValue(value)
            value?.rows?.let { countLiveData.value = it }
        }
    }

    /** The instalment report's topic rows, loaded: each becomes a report row with its share. */
    fun percentageBarrier(rows: List<RepPersonRow>) {
        barrier.value = barrier(-1, rows.map { row ->
            RowData(0L, row.count.toInt(), row.total).apply {
                note = row.name ?: ""
                balance = row.balance
            }
        })
    }
}
