package unnamed

import com.lorvanex.personal.DaoPersonal

import java.util.concurrent.CancellationException

class PersonalInfoCoroutine(

    private val owner: DateStepper,
    private val personId: Long,
    completion: Any?,
    private val recipe: Byte
) : SuspendLambdaBase(2, completion) {
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        // recipe selects which operation this coroutine runs
        when (recipe.toInt()) {
            0 -> {
                try {
                    owner.store.deleteGhestById(personId)
                    Coroutines.withContext(MainDispatcherHolder.dispatcher, MainThreadTask(owner, null, 16.toByte()))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ErrorLogger.log(e.message, "81-23:48-deleteGhest", "7676==>ERROR ")
                }
            }
            else -> {
                try {
                    // A null result from deletePersonal ends the coroutine without posting to the
                    // main thread.
                    val personal = (owner.clock.dao as DaoPersonal).deletePersonal(personId) ?: return Unit
                    Coroutines.withContext(MainDispatcherHolder.dispatcher, ExecuteTask(10, null, owner, personal))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ErrorLogger.log(e.message, "126-2:58 PM-getPersInfoWithId", "7676==>ERROR ")
                }
            }
        }
        return Unit
    }
}
