package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvanex.product.ProductListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The search field's end icon: switches between exact-phrase and contains search and saves the choice. */
class SearchModeClickListener(private val activity: ProductListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = activity.getProductViewModel()
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.statusSortProductSearch(!vm.priceRepository.config.getFlag("productSearchIsExactPhrase", true))
        }
    }
}
