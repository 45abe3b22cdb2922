/*
 * Adds suspend extension functions for several view models. Three of them each save one boolean
 * setting through config.saveBoolean, and send any exception's message to ErrorLogger instead of
 * throwing. One forwards two flags to cancelFlow.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.CancellationException

suspend fun ThemeViewModel.setIsActUsbThermalPrinter(isActUsb: Boolean) {
    try {
        settingsSource.config.saveBoolean("isActiveUsbThermalPrinter", isActUsb)
    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "300-14:28-setIsActUsbThermalPrinter", "7676==>ERROR ")
    }
}

suspend fun BackupRestoreViewModel.setIsShowMsgBackupInExit(boolean: Boolean) {
    try {
        settings.config.saveBoolean("is_show_backup", boolean)
    } catch (e: Exception) {if (e is CancellationException) throw e; ErrorLogger.logError(e.message, "134-5:25 AM-setIsShowMsgBackupInExit", "7676==>ERROR ") }
}

suspend fun FactorViewModel.setSettingsIsShowTopicFact(boolean: Boolean) {
    try {
        productRepo.config.saveBoolean("isShowTopicFact", boolean)
    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "246-14:04-setIsShowTopicFact", "7676==>ERROR ")

    }
}

 suspend fun ReportViewModel2.cancelFlow(boolean: Boolean,bools:Boolean){
     // The flags are paired in argument order, and the Boolean returned by tryEmit is dropped.
     cancelFlow.tryEmit(Pair(boolean,bools))
 }

/** cancelFlow is a LiveData here: the pair is posted, which never suspends either. */
private fun MutableLiveData<Any?>.tryEmit(value: Any?): Boolean { postValue(value); return true }
