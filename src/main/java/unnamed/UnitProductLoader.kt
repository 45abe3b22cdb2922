/*
 * Does one of two jobs, chosen by mode. With 0 it clears the temporary image folder and then sets
 * productLiveData to true. With any other value it reads the names from pricing into unitLiveData.
 * Only the LiveData writes switch to Main. Being a suspend function of CoroutineScope, it can be
 * handed straight to launch.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnitProductLoader(private val session: ProductRepoHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, private val mode: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            if(mode == 0.toByte())
            {
                session.tempImages.clearTempImageDir()
                // LiveData.value may only be set on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    clearTempDir(session, index = 0)
                }
            }
            else {

                val list = session.pricing.fetchNames()

                withContext(Dispatchers.Main) {
                    TopicListTask(session, list)
                }
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is only
            // logged, with a tag chosen by mode.
            if (e is CancellationException) throw e

            if(mode == 0.toByte())
            {
                ErrorLogger.log(e.message,"187-21:35-delTempFolderImage","7676==>ERROR ")
            }
            else
            {
                ErrorLogger.log(e.message,"54-7:19 AM-getListOfUnitProduct","7676==>ERROR ")

            }
        }
    }

}

/** The unit names go to the product form's unit choices. */
private fun TopicListTask(session: ProductRepoHolder, list: List<String>) {
    session.unitLiveData.value = list
}

/** The temporary pictures are gone (mode 0, once the product to edit is shown): the form's state kind 0 goes on. */
private fun clearTempDir(session: ProductRepoHolder, @Suppress("UNUSED_PARAMETER") index: Int) {
    session.productLiveData.value = true
}
