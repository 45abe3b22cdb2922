/*
 * Loads data for a person form in one of two modes and hands the result to the view model on the
 * main thread. Mode 0 fetches the person's pictures and every other mode loads the person record.
 * Either way, failures are logged and cancellation is rethrown.
 */
package unnamed

import com.lorvanex.personal.DaoPersonal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonalInfoLoader(private val mode: Byte, private val services: ProformaViewModel, private val userId: Long) : suspend (CoroutineScope) -> Unit {
    /** As the person form launches it: mode 0 the pictures, 1 the person. */
    constructor(services: ProformaViewModel, userId: Long, @Suppress("UNUSED_PARAMETER") completion: Any?, mode: Byte) : this(mode, services, userId)

    /**
     * Ignores the scope it is given and runs the same work, so the loader can be passed wherever a
     * suspend block taking a scope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (mode == 0.toByte()) loadImages()
        else loadPersonal()
    }
    private suspend fun loadImages() {
        try {
            // prepare runs before the fetch. A result that is not a List makes the cast throw, and
            // that error is logged like any other.
            services.scope.prepare()
            val r = services.dispatcher.fetchImagesToTemp(5, userId) as List<*>
            withContext(Dispatchers.Main) {
                services.showImages(r)
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working instead of logging it as an error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "223-20:35-getListOfImageChek", "7676==>ERROR ")
        }
    }
    private suspend fun loadPersonal() {
        try {
            // A null result returns early, so nothing is shown.
            val personal = (services.context.first as DaoPersonal).deletePersonal(userId) ?: return
            withContext(Dispatchers.Main) {
                services.showPersonalInfo(personal)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "22-2:07 PM-getPersonalInfo", "7676==>ERROR ")
        }
    }
}
