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
   @JvmField
   val refreshEvents: MutableLiveData<Any> = MutableLiveData()
   @JvmField
   val amountEvents: MutableLiveData<Any> = MutableLiveData()
   val priceEvents: MutableLiveData<Any> = MutableLiveData()
   /** A step value picked on the settings screen, as number and text (SettingsWorkContinuation's default case). */
   val step = MutableLiveData<Pair<Int, String>>()
   /** The product list's add-to-invoice events: a product to add as a new line (opens the line dialog)... */
   @JvmField
   val openFilterEvent: MutableLiveData<ProductInfo> = MutableLiveData()
   /** ...or the id of the invoice's temporary line that already holds it (opens that line for editing). */
   @JvmField
   val isFilterActive: MutableLiveData<Long> = MutableLiveData()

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

   /** The invoice theme's dark color, as ColorSettingCoroutine task 0 loads it. */
   val colorEvents = MutableLiveData<Int>()

   /** Loads the invoice theme's color setting (ColorSettingCoroutine task 0); the settings dialog runs it on IO. */
   suspend fun readColor() {
      ColorSettingCoroutine(this, 0).run()
   }

   /** The colour picked on the layout dialog's colour plate, stored with its light and help shades (ThemeColorCoroutine). */
   fun changeThemeColor(color: Int) {
      viewModelScope.launch(Dispatchers.IO) { ThemeColorCoroutine(color, this@FactorViewModel)(Coroutines.LaunchScope(coroutineContext)) }
   }

   /**
    * The thermal settings dialog's load (BluSettingsFragment, on IO): for [ColorSetting] the stored print
    * settings' balance switch (priceEvents), amount-in-words switch (refreshEvents) and tolerance (amountEvents).
    */
   suspend fun handle(event: Any) {
      if (event === ColorSetting) {
         val settings = appSettings.loadSettings()
         priceEvents.postValue(settings.isShowMandeAzGhabl)
         refreshEvents.postValue(settings.thermalIsShowAmountHorof)
         amountEvents.postValue(settings.thermalTolerance)
      }
   }
}
