package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FactorViewModel (
   val productRepo: PaymentRepository,
   val appSettings: ThemeRepository,
   resourceProvider: ResourceProvider
) : ViewModel() {
   val alertEvents: MutableLiveData<Any> = MutableLiveData()
   val refreshEvents: MutableLiveData<Any> = MutableLiveData()
   val amountEvents: MutableLiveData<Any> = MutableLiveData()
   val priceEvents: MutableLiveData<Any> = MutableLiveData()

   fun launchUpdate(
      fromQuickAdd: Boolean? = null,
      showLoading: Boolean? = null
   ) {
      // Runs on the IO dispatcher within viewModelScope, so the work is cancelled when this
      // ViewModel is cleared.
      viewModelScope.launch(
         Dispatchers.IO,
         block = StateMachineCoroutine(this, fromQuickAdd, showLoading, null, 6)
      )
   }
}
