/*
 * Loads one of three results for sanadId off the main thread, then posts it to ExecuteSuspendTask
 * on Dispatchers.Main, with a different tag per branch and the same sources. The two record
 * branches return quietly when the DAO call yields null, so nothing reaches the main thread. Any
 * other exception, including a ClassCastException when a source's dao is not the expected DAO
 * type, is logged instead of thrown.
 */
package unnamed

import com.lorvanex.personal.DaoPersonal
import com.lorvanex.sanad.DaoSandMali
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import unnamed.Coroutines.withContext

class SanadFetchCoroutine(
    private val kind: Byte,
    private val sources: DetailModel,
    private val sanadId: Long,
) : SuspendLambdaBase(2) {
    /**
     * completion is accepted only to match the launcher's argument order and is dropped.
     */
    constructor(sources: DetailModel, sanadId: Long, completion: Any?, kind: Byte) : this(kind, sources, sanadId)

    /**
     * Always returns Unit, whatever branch ran.
     */
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        invoke()
        return Unit
    }

    // kind 0 loads the sanad mali record, 1 the image list, anything else the personal record
    suspend operator fun invoke() {
        when (kind.toInt()) {
            1 -> getImagesAsync()
            0 -> getSanadMaliAsync()
            else -> getPersInfoAsync()
        }
    }


    private suspend fun getPersInfoAsync() {
        try {
            // A null result ends the call here, so no main-thread task is started.
            val personality = (sources.personalSource.dao as DaoPersonal).deletePersonal(sanadId) ?: return
                withContext(Dispatchers.Main, ExecuteSuspendTask(27, null, sources, personality))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            getErrorLog(e.message, "48-20:03-getPersInfoAndSet", "7676==>ERROR ")
        }

    }


    private suspend fun getSanadMaliAsync() {
        try {
            val sanadMali = (sources.sanadSource.dao as DaoSandMali).
                insertSand(sanadId) ?: return
                withContext(Dispatchers.Main, ExecuteSuspendTask(25, null, sources, sanadMali))
        }catch (e:Exception){
            if (e is CancellationException) throw e
            getErrorLog(e.message,"25-12:27-getInfoSanadMaliWithIdSanadMali","7676==>ERROR ")
        }

    }
    private suspend fun getImagesAsync() {
        try {
            // prepare runs before the fetch, and if it throws, the fetch and the main-thread
            // hand-off are both skipped.
            sources.navigator.prepare()
            // Whatever list comes back is forwarded with no null or empty check.
            val list = sources.thirdSource.fetchImagesToTemp(10,sanadId)
            withContext(Dispatchers.Main, ExecuteSuspendTask(26, null, sources, list)
            )
        }catch (e:Exception){
            if (e is CancellationException) throw e
            getErrorLog(e.message,"223-20:35-getListOfImageChek","7676==>ERROR ",)
        }
    }

}
