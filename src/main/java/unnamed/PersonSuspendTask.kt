/*
 * Runs one person-related job picked by kind. Kind 0 wraps a cacheStore.loadAllEntries call
 * between two ToggleCoroutine steps, 1 counts through DaoPishFactor, 2 loads entries in the
 * current currency, and any other value reads the person through DaoPersonal. Each data call runs
 * on the caller's dispatcher. The code switches to the main dispatcher only to pass a result to
 * the next UI step. Exceptions are logged and not rethrown, so a failed job hands nothing further
 * to the screen.
 */
package unnamed

import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pishf.DaoPishFactor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class PersonSuspendTask(
    private val personRepo: ScreenStateHolder,
    private val personId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Bytes 0, 1 and 2 pick the first three jobs; every other byte, negatives included, falls
     * through to the person read.
     */
    suspend fun run() = when (kind) {
        0.toByte() -> deletePersonWithAllTaraconeshat()
        1.toByte() -> getCountPishFactorPerson()
        2.toByte() -> getListHesabPerson()
        else -> getPersonInfo()
    }

    private suspend fun deletePersonWithAllTaraconeshat() {
        try {
            withContext(Dispatchers.Main) {
                ToggleCoroutine(personRepo, null, 0).run()
            }
            // If this call throws, the mode 1 toggle below never runs and only the mode 0 step has
            // taken effect.
            personRepo.cacheStore.loadAllEntries(personId)
            withContext(Dispatchers.Main) {
                ToggleCoroutine(personRepo, null, 1).run()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "150-15:18-deletePersonWithAllTaraconeshat", "7676==>ERROR ")
        }
    }

    private suspend fun getCountPishFactorPerson() {
        try {
            // The Long the DAO returns for this person becomes PishCountCoroutine's targetId, in
            // mode 0.
            val count = (personRepo.refreshState.first as DaoPishFactor).updatePishFactor(
                personId
            )
            withContext(Dispatchers.Main) {
                PishCountCoroutine(
                    personRepo,
                    targetId = count,
                    task = null,
                    mode = 0,
                ).run()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "209-11:49-getCountPishFactorPerson", "7676==>ERROR ")
        }
    }

    private suspend fun getListHesabPerson() {
        try {
            val model = personRepo.settingsRepository.loadCurrentArz()
            // Entries are filtered by the current currency's code, and the mode 2 toggle runs only
            // after replaceTempVakeshi has stored them.
            val idList = personRepo.cacheStore.loadPositiveEntries(personId, model.code)
            personRepo.productRepository.replaceTempVakeshi(idList)
            withContext(Dispatchers.Main) {
                ToggleCoroutine(
                    personRepo, null, 2).run()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged
            // as an error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "46-10:36 AM-getListHesabPerson", "7676==>ERROR ")
        }
    }

    private suspend fun getPersonInfo() {
        try {
            val bu = (personRepo.screenRepository.first as DaoPersonal).deletePersonal(
                personId
            ) ?: return
            withContext(Dispatchers.Main) {
                ExecuteTask(
                    22,
                    null,
                    personRepo as Any?,
                    bu as Any?,
                ).run()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "46-11:34 AM-getPersonInfo", "7676==>ERROR ")
        }
    }
}
