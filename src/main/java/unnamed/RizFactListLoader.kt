/*
 * Loads factor rows of one type between from and to and publishes them to rizFactReport. Types 2
 * and 3 are read through returnDao, and every other type through the localStore dao.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class  RizFactListLoader(
    private val type: Int,
    private val repositoryBundle: RepositoryBundle,
    private val from: Long,
    private val to: Long,
){
    suspend fun load(){
        try {
            // دیتا های مربوط به خرید و فروش
            val list = if (type!=3 && type!=2){
                (repositoryBundle.localStore.dao as com.lorvanex.factor.DaoRizFact).getRizFactsByPeriod(from,to,
                    type)
            }
            // دیتا های مربوط به خرید و فروش مرجوعی
            else{
                repositoryBundle.api.returnDao.getRizReturnsByPeriod(from,to,
                    type)
            }
            // Assignment happens on the main dispatcher, so load itself may run on a background
            // dispatcher.
            withContext(Dispatchers.Main){
                repositoryBundle.rizFactReport.value = list
            }


        }catch (e : Exception){
            // Rethrowing keeps coroutine cancellation working. Other exceptions are only logged,
            // and rizFactReport keeps its previous value.
            if (e is CancellationException) throw e

            Logger2.logError(e.message, "20-4:09 AM-getListRepRizFact", "7676==>ERROR ")
        }
    }
}
