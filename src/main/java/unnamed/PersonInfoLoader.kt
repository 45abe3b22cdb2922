/*
 * Runs one of three background jobs picked by a type code, each in a coroutine launched on the
 * controller: showing a personal record looked up by id, processing a return for an id and then
 * refreshing the view, or refilling a temp folder with images for an id and showing them. Each job
 * does its data work first and switches to Dispatchers.Main only for the UI call. Unknown codes do
 * nothing, and errors are logged while cancellation is rethrown.
 */
package unnamed

import android.util.Log
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

fun BatchSyncController.loadPersonInfo(
    type_get: Byte,
    id_info : Long) {
    launch {
        when (type_get) {
            InvGlob.PERSONINFOGET_CODE -> {
                try {
                    val personalRec = (personalHelper.dao as DaoPersonal).deletePersonal(id_info)
                    // A null record ends the coroutine quietly, so showPersonInfo is never called
                    // with null.
                    personalRec?:return@launch
                    withContext(Dispatchers.Main) {
                        showPersonInfo(personalRec)
                    }
                } catch (e: Exception) {
                    // Rethrowing lets coroutine cancellation finish normally instead of being
                    // logged as a failure.
                    if (e is CancellationException) throw e
                    Logger2.logError(e.message,"191-9:15 AM-getPersonInfoForSet", "7676==>ERROR ")

                }
            }

            (InvGlob.RET_FACTOR_GET_BARGASHT_PRODUCT) -> {
                try {
                    factorReturnRepository.processReturn(id_info)
                    withContext(Dispatchers.Main) {
                        updateViewForPerson()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e("7676==>ERROR ", e.message.toString())
                }
            }


            (InvGlob.CHEK_IMAGE_HRD) -> {
                try {
                    // Clearing has to come before the fetch, since in the other order the images
                    // just copied would be deleted.
                    fileHelper.clearTempImageDir()
                    val listImg = dataHelper.fetchImagesToTemp(11, id_info)
                    withContext(Dispatchers.Main) {
                        showImageList(listImg)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger2.logError(e.message,"223-20:35-getListOfImageChek", "7676==>ERROR ")

                }
            }

            else -> {
                // no action
            }
        }

    }

}
