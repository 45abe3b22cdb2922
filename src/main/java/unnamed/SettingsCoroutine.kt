/*
 * Extension jobs on MobileValidationManager that write their results into its status flows.
 * getVersionName reads the installed package's version name and posts it to statusFlowG on the
 * main thread. getPishPardakhtD marks statusFlowC busy, loads an entry by the stored id, and
 * clears the busy flag with a message through its last callback or on an exception.
 * SetISubscription stores false under "isChekApiSubscribe".
 */
package unnamed

import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun MobileValidationManager.setLFlow(value:Boolean)
{
    statusFlowA.value=value

}
suspend fun MobileValidationManager.getVersionName()
{
    var version = "err"
    try {
        version = clock.context.packageManager.getPackageInfo(clock.context.packageName, 0).versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        // version stays "err"
    }
    withContext(Dispatchers.Main){ statusFlowG.value = version }


}

suspend fun MobileValidationManager.getPishPardakhtD()
{
    try {
        // A true flag with an empty message marks loading; each exit path below sets it back to
        // false with a text.
        statusFlowC.value=true to ""
        val iid = dataStore.awaitLong()
        dataStore.loadById(iid , { o->
            o?.getDateTime()

        } ,this::TheQueriesDashtamsh ,this::TheQueriesDashtamsh,this::getHeaderDatea, {
            statusFlowC .value = false to it
        })
    } catch (e: Exception) {
        statusFlowC.value = false to e.toString()
        ErrorLogger.logError(e.message,"418-11:36-ghablanPardakhtDashtam", "7676==>ERROR ")

    }
}

suspend fun MobileValidationManager.SetISubscription()
{
    try {
          apiService.config.putBoolean("isChekApiSubscribe" , false)


    }catch (e: Exception) {
        ErrorLogger.logError(e.message,"768-11:00-setDoNotChekApi", "7676==>ERROR ")

    }

}

/** The about screen's jobs on its view model: kind 1 shows the app's version, any other looks up an earlier payment. */
class SettingsCoroutine(private val owner: MobileValidationManager, @Suppress("UNUSED_PARAMETER") completion: Any?,
                        private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Byte 1 runs the version lookup; every other value runs the payment lookup.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (kind.toInt() == 1) owner.getVersionName() else owner.getPishPardakhtD()
}
