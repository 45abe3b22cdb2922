package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The store's answer about the subscription of [subscriberId]: the item's id is shown as the
 * subscription text, and the purchase goes through the program's own handling (SearchSyncJob): with
 * [checkApi] the store's purchase server is asked first, and the subscription, a year from the
 * purchase, is stored only once it confirms the purchase.
 */
class SubscribeResultHandler(
    private val viewModel: MobileValidationManager,
    private val checkApi: Boolean,
    @Suppress("unused") private val subscriberId: String,
) : (ItemInfo?) -> Unit {
    override fun invoke(item: ItemInfo?) {
        viewModel.subscriptionText.postValue(item?.itemId.orEmpty())
        val bought = item?.purchaseTime ?: return
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SearchSyncJob(checkApi, item, viewModel, StateHolder.addYearMillis(bought), System.currentTimeMillis()).run()
        }
    }
}
