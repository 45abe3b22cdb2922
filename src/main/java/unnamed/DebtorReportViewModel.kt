package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebtorReportViewModel(
    val appContext: Context,
    val reportRepository: ExcelExporter,
    val savedStateHandle: SavedStateHandle,
    val exportRepository: StateHolder,
    val tagRepository: DataHelper,
    val preferences: FactSearchReport,
    val chekDao: ProxyHandler,
    val registry: ApiHolder2
) : ViewModel() {

    val excelState = MutableLiveData<ChartData>()
    val excelLiveData = MutableLiveData<ReportResult>()
    @JvmField
    val isDebtorReport: MutableLiveData<Boolean> = savedStateHandle.getLiveData("isDebtorReport", true)
    val loading = MutableLiveData(false)
    val exportStatus = MutableLiveData<Boolean>()
    val messages = MutableLiveData<Boolean?>()

    /** The export's outcome and busy flag, by the names the Excel save (SaveExcelContinuation) sets them. */
    val _exportState: MutableLiveData<Boolean> get() = exportStatus
    val _isLoading: MutableLiveData<Boolean> get() = loading

    fun saveExcel() {
        // Both a destination Uri and report data are needed; without either, nothing is exported.
        val uri = savedStateHandle.get<Uri>("excelDestination") ?: return
        val reportData = excelLiveData.value?.value ?: return

        // A second call while an export is running is ignored.
        if (loading.value == true) return

        val excelType = isDebtorReport.value == true
        // The destination is cleared before launching, so a repeat call cannot export to the same
        // Uri twice.
        savedStateHandle.remove<Uri>("excelDestination")

        loading.value = true

        viewModelScope.launch {
            ExcelExportBlock(null, this@DebtorReportViewModel, uri, reportData, excelType).invoke(this)
        }
    }

    /** The chart screen's mode under the name it reads: true shows debtors, false creditors. */
    val incomeMode: MutableLiveData<Boolean> get() = isDebtorReport

    /** The report the chart screen shows, or the failure that stopped it. */
    val report = MutableLiveData<Result<DebtorReport>>()
    val snackbar = MutableLiveData<String?>()
    val excelHtml = MutableLiveData<String?>()
    val pdfHtml = MutableLiveData<String?>()

    /** The saved state under the name the Excel destination picker writes to. */
    @JvmField
    val savedState: SavedStateHandle = savedStateHandle

    /** The progress of the person rows, in percent (DebtReminderTask kind 28 posts it). */
    @JvmField
    val rowIndex = MutableLiveData<Int>()

    /** Switches between debtors and creditors and loads the report again. */
    fun setIncomeMode(income: Boolean) {
        isDebtorReport.value = income
        loadDebtorReport()
    }

    /** The Excel destination picker's action: saves the report to the chosen Uri. */
    fun export() = saveExcel()

    fun consumeSnackbar() {
        snackbar.value = null
    }

    fun consumeExcelHtml() {
        excelHtml.value = null
    }

    fun consumePdfHtml() {
        pdfHtml.value = null
    }

    /**
     * The persons' summary on IO (PersonSummaryContinuation: each person's debit and credit,
     * vouchers in, sorted by name), which posts the report and the Excel rows; loading is shown
     * meanwhile.
     */
    fun loadDebtorReport() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                PersonSummaryContinuation(this@DebtorReportViewModel)(this)
            } finally {
                loading.postValue(false)
            }
        }
    }
}
