/*
 * Saves the two price-type choices as ints under their keys, then runs loadAndSave on the main
 * thread. If either save throws, the error is logged and loadAndSave does not run.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FactorViewModel2.priceTypeSaveCoroutine(state: Int, type: Int) {
    val repository = reportRepo
    try {
        repository.store.saveInt(state, "typeVakeshiDefaultPrice")
        repository.store.saveInt(type, "typeAmalkardWhenChangePrice")
        withContext(Dispatchers.Main) { loadAndSave() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.message.logError("488-11:58-sabtTypeVakeshAmakardDefualtPrice", "7676==>ERROR ")
    }
}
