package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs of three view models, launched as coroutine bodies: 5 restores the backup file
 * the user picked, 6 reloads the invoice screen's price and layout settings, 7 imports the old
 * database file picked on the transfer screen, or else the previous version's database `mr`.
 */
class StateMachineCoroutine(
    private val owner: Any,
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any, completion: Any?, kind: Byte) : this(owner, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            5 -> {
                val vm = owner as BackupRestoreViewModel
                val result = vm.restoreFromFile(second as Uri)
                if (result.status < 0) vm.messageState.postValue(Event(result.message ?: (first as Context).getString(com.lorvanex.R.string.unsuccess_operation)))
                else vm.showRestartState.postValue(Event(true))
            }
            6 -> {
                val vm = owner as FactorViewModel
                if (second == true) vm.alertEvents.postValue(true)
                vm.priceEvents.postValue(vm.productRepo.loadSayerInfo())
                vm.refreshEvents.postValue(vm.appSettings.loadSettings())
                vm.amountEvents.postValue(first == true)
                if (second == true) vm.alertEvents.postValue(false)
            }
            else -> {
                val vm = owner as DatabaseSyncManager
                // Nothing picked, or the previous version's own database: `mr` is moved aside and imported.
                val path = (vm.progressTrackerF.value as Pair<*, *>?)?.second as String?
                if (path == null || path == vm.context.getDatabasePath("mr").path) return startInsertOldToNewDb(vm, vm.context)
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { vm.dbValue(it, true, false) }
            }
        }
    }
}
