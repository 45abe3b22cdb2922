/*
 * Persists single settings fields and reads two stored integers into the view model. Each suspend
 * method either loads, edits and saves the settings object, or reads stored values and posts them,
 * and logs any failure other than cancellation.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultPriceSaver(private val vm: FactorViewModel2) {
    suspend fun saveThemeColor(settingsViewModel: PdfSettingsViewModel, code:Int) {
        try {
            val cF = settingsViewModel.settingsStore.load()
            // The whole loaded object is saved back, so only colorLight changes.
            cF.colorLight = code
            settingsViewModel.settingsStore.source.save(cF)
        } catch (e: Exception) {
            // Rethrown so that cancelling the caller's coroutine still propagates instead of being
            // logged.
            if (e is CancellationException) throw e
               ErrorLogger.log(e.message, "335-21:26-setThemeCode", "7676==>ERROR ")
        }
    }

   suspend fun saveThemeCode(settingsViewModel: PdfSettingsViewModel, code:Int) {
       try {
           val cF = settingsViewModel.settingsStore.load()
           // The code is written to thermalSizeFontText on the loaded object before it is saved
           // whole.
           cF.thermalSizeFontText = code
           settingsViewModel.settingsStore.source.save(cF)
       } catch (e: Exception) {
           if (e is CancellationException) throw e
              ErrorLogger.log(e.message, "364-21:01-setsetFoPdf", "7676==>ERROR ")
       }
   }

    suspend fun loadDefaultPrice() {
        try {
            // The values 1 and 3 are passed as the fallbacks for the two keys.
            val r1 = vm.sRepository.store.getInt("typeVakeshiDefaultPrice", 1)
            val r2 = vm.sRepository.store.getInt("typeAmalkardWhenChangePrice", 3)
            withContext(Dispatchers.Main) {
                vm.stateFlow1.postValue(r1)
                vm.stateFlow2.postValue(r2)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
               ErrorLogger.log(e.message, "506-23:24-getDataAmalkardDefaultPriceFromPerf", "7676==>ERROR ")
        }
    }



}
