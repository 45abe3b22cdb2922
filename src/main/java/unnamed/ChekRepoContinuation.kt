/*
 * Extension functions on PrintJobViewModel each run one data operation for an id in the caller's
 * coroutine context, then switch to the main dispatcher to push the result into one of the model's
 * live fields through a small block function. ChekRepoContinuation chooses which of them to run
 * from its kind byte. Any failure other than cancellation is logged and swallowed, so that job's
 * live field is simply left unset. Cancellation is rethrown so the coroutine stops normally.
 */
package unnamed

import com.lorvanex.chek.DaoChek
import com.lorvanex.personal.DaoPersonal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrintJobViewModel.deleteChekWithId(id:Long){
    try {
        repository.processChekById(id)
        // The live field is set on the main dispatcher, while the repository call above runs in
        // whatever context the caller chose.
        withContext(Dispatchers.Main){
            deleteChekLocalBlock(this@deleteChekWithId)
        }

    }catch (ex:Exception){
        // CancellationException is an Exception, so it must be rethrown here, or a cancelled job
        // would be logged as an error and treated as finished.
        if (ex is CancellationException){
            throw ex
        }else{
            ErrorLogger.logError(ex.message,"173-3:12 PM-deleteChekWithId","7676==>ERROR ")
        }
    }
}

suspend fun PrintJobViewModel.getInfoChekWithId(id:Long){
    try {
        // Only the first match is used. An empty result gives null, which getInfoChekBlock
        // ignores.
        val fn = repository.getChekById(id).firstOrNull()
        withContext(Dispatchers.Main){
            getInfoChekBlock(this@getInfoChekWithId,fn)
        }

    }catch (ex:Exception){
        if (ex is CancellationException){
            throw ex
        }else{
            ErrorLogger.logError(ex.message,"110-12:00 PM-getInfoChekWithId","7676==>ERROR ")
        }
    }
}

suspend fun PrintJobViewModel.getListOfImageChek(id:Long){
    try {
        // prepare runs before the images are fetched; if either throws, no list reaches busyLive.
        configHelper.prepare()
        val list = imageFactory.fetchImagesToTemp(4,id)
        withContext(Dispatchers.Main){
            getListOfImageChekBlock(this@getListOfImageChek,list)
        }

    }catch (ex:Exception){
        if (ex is CancellationException){
            throw ex
        }else{
            ErrorLogger.logError(ex.message,"223-20:35-getListOfImageChek","7676==>ERROR ")
        }
    }
}

suspend fun PrintJobViewModel.getPersonInfoForSet(id:Long){
    try {
        // The cast throws if the dao is of another type; that lands in the catch below and is only
        // logged.
        val resualt = (directoryPaths.dao as DaoPersonal).getPersonalById(id)
        withContext(Dispatchers.Main){
            getPersonInfoForSetBlock(this@getPersonInfoForSet,resualt)
        }

    }catch (ex:Exception){
        if (ex is CancellationException){
            throw ex
        }else{
            ErrorLogger.logError(ex.message,"191-9:15 AM-getPersonInfoForSet","7676==>ERROR ")
        }
    }
}

suspend fun PrintJobViewModel.passGraftanChck(id:Long){
    try {
        repository.chekDao.passChekById(id)
        withContext(Dispatchers.Main){
            passGraftanChckBlock(this@passGraftanChck)
        }

    }catch (ex:Exception){
        if (ex is CancellationException){
            throw ex
        }else{
            ErrorLogger.logError(ex.message,"135-3:23 AM-passGraftanChck","7676==>ERROR ")
        }
    }
}

/**
 * The cheque form's jobs on one cheque or person id: kind 0 deletes the cheque, 1 loads it, 2 its
 * pictures, 3 the person, any other takes a spent cheque back.
 */
class ChekRepoContinuation(private val model: PrintJobViewModel, private val id: Long, completion: Any?, private val kind: Byte) :
    SuspendLambdaBase(2, completion) {
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        // For example, kind 3 calls getPersonInfoForSet, while kinds 4 or 7 both fall to else and
        // take the cheque back.
        when (kind.toInt()) {
            0 -> model.deleteChekWithId(id)
            1 -> model.getInfoChekWithId(id)
            2 -> model.getListOfImageChek(id)
            3 -> model.getPersonInfoForSet(id)
            else -> model.passGraftanChck(id)
        }
        // The result is always Unit; the outcome is seen only through the model's live fields.
        return Unit
    }
}

/** Takes a spent cheque back: it is no longer given to anyone. */
private suspend fun DaoChek.passChekById(id: Long) {
    // A missing cheque returns without any update or error, so passGraftanChck still sets
    // readyLive to true.
    val chek = getChekById(id) ?: return
    chek.idSpendTo = null
    chek.dateSpend = null
    chek.dateSabtSpend = null
    update(chek)
}

private fun deleteChekLocalBlock(model: PrintJobViewModel) {
    model.copiesLive.value = true
}

private fun getInfoChekBlock(model: PrintJobViewModel, chek: CheckRecord?) {
    // A null cheque leaves statusLive at its previous value.
    if (chek != null) model.statusLive.value = chek
}

private fun getListOfImageChekBlock(model: PrintJobViewModel, images: List<*>) {
    model.busyLive.value = images
}

private fun getPersonInfoForSetBlock(model: PrintJobViewModel, person: PersonalRecord?) {
    if (person != null) model.doneLive.value = person
}

private fun passGraftanChckBlock(model: PrintJobViewModel) {
    model.readyLive.value = true
}
