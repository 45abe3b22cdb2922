/*
 * Calls setProductSaleCount with startDate for each given id. filterFlow is true while the loop
 * runs, and a string is posted to selectionFlow on success.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.product.DaoProduct

suspend fun setGroupProducts(viewModel: ReportViewModel2, ids: Set<Long>, startDate: Long) {
    val loading = viewModel.filterFlow
    try {
        loading.setValue(true)

        ids.forEach {
            val settings = viewModel.settingsSource
            (settings.dao as DaoProduct).setProductSaleCount(startDate, it)
        }

        loading.setValue(false)
        viewModel.selectionFlow.setValue(viewModel.factorRepository.getString(R.string.ba_mofagheat_anjam_shod))

    } catch (e: Exception) {
        loading.setValue(false)
        LogUtils.log(e.message, "350-21:17-setGroupIdSelectProduct", "7676==>ERROR ")
    }
}
