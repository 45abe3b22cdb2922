package unnamed

import com.lorvanex.personal.DaoPersonal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrintJobViewModel.deleteChekWithId(id:Long){
    try {
        repository.processChekById(id)
        // The block runs only after processChekById returns; if it throws, the block is skipped
        // and the error is only logged.
        withContext(Dispatchers.Main){
            deleteChekLocalBlock(this@deleteChekWithId)
        }

    }catch (ex:Exception){
        // Rethrow cancellation so the coroutine stops; catching Exception would otherwise swallow
        // it and log a normal cancel as an error.
        if (ex is CancellationException){
            throw ex
        }else{
            ErrorLogger.logError(ex.message,"173-3:12 PM-deleteChekWithId","7676==>ERROR ")
        }
    }
}

suspend fun PrintJobViewModel.getInfoChekWithId(id:Long){
    try {
        val fn = repository.dao.getChekById(id)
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
        settings.load()
        val list = queueE.getList(4,id)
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
        // If queueA.dao is not a DaoPersonal, the cast throws ClassCastException, which is logged
        // like any other failure and the block is not called.
        val resualt = (queueA.dao as DaoPersonal).getPersonalById(id)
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
        repository.dao.passChekById(id)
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
