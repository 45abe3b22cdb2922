package unnamed

import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/** Takes the outcome (ResultHelper) of a Drive job of RestoreFileJob: kind 0 a deleted backup (list again), kind 2 a downloaded one (restore it from [file]). */
class BackupCallback(private val manager: DriveAuthManager, private val kind: Byte, private val file: File? = null) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val failed = (value as ResultHelper).isFailure
        manager.retryState.post(Pair(false, ""))
        when {
            failed && kind.toInt() == 0 -> manager.messageState.post(manager.resources.getString(R.string.error) + " " + value.exceptionOrNull()?.message)
            failed -> manager.messageState.post(manager.resources.getString(R.string.khata_daryaft_ettlat))
            kind.toInt() == 0 -> {
                manager.messageState.post(manager.resources.getString(R.string.ba_moafagheat_hazf_shod))
                manager.startBackup()
            }
            else -> Coroutines.launch(manager.viewModelScope, IoDispatcher.instance, null, TemplateExportCoroutine(file, manager, null), 2)
        }
    }
}
