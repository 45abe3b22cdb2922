/*
 * Runs group operations against the DAOs that GroupKalaHost exposes and reports the results to the
 * host on the main dispatcher. Both methods rethrow CancellationException so cancellation still
 * propagates, and log any other exception instead of throwing it.
 */
package unnamed

import com.lorvanex.product.DaoGroupKala
import com.lorvanex.product.DaoProduct
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupKalaCoroutine(private val svm: GroupKalaHost){

    /**
     * Calls updateProductGroup for the group before deleting it, then sends DO_CALL to the host;
     * if either step fails, no signal is sent.
     */
    suspend fun deleteGroupKala(idGroup: Long) {
        try {
            (svm.productDao.dao as DaoProduct).updateProductGroup(idGroup)
            (svm.groupKalaSource.dao as DaoGroupKala).deleteGroup(idGroup)
            withContext(Dispatchers.Main){
                svm.pro(DO_CALL)
            }
        }catch (ex:Exception){

            if(ex is CancellationException){
                throw ex
            }
            el(ex.message,"106-1:38 PM-deleteGroupKala","7676==>ERROR ")
        }

    }

    /**
     * Sends ID_TOPIC_SELECTED carrying the group that was found; an unknown id returns without
     * sending any event.
     */
    suspend fun getGroupKalaWithId(idGroupKala: Long) {
        try {
            val gr =
                (svm.groupKalaSource.dao as DaoGroupKala).findGroupById(idGroupKala) ?: return



            withContext(Dispatchers.Main){
                val event=
                    Event(ID_TOPIC_SELECTED, gr)
                svm.pro(event)
            }
        }catch (ex:Exception){
            if(ex is CancellationException){
                throw ex
            }
            el(ex.message,"44-8:38 AM-getGroupKalaWithId","7676==>ERROR ")

        }

    }

}
