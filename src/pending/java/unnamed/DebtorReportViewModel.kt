package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
}
