/*
 * Stores the printing, PDF, invoice, session and resource dependencies for a report screen, with a
 * single LiveData cache field.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportConfig(
    val printer: SalesDataBridge,
    val formatter: PdfBuilder,
    val invoiceStore: ProxyHandler,
    val session: DataHelper,
    val resources: ResourceHelper,
) : ViewModel() {
    @JvmField
    val cache = MutableLiveData<Any>()
}
