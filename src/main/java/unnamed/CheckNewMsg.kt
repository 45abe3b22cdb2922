/*
 * Runs as a suspend function object: invoking it with a scope runs checkNewMsg on the model passed
 * to the secondary constructor. checkNewMsg fetches a message list, parses the JSON body with Gson
 * and inserts or updates each row. For rows that already exist it keeps the local status, read and
 * hidden flags and id. It then calls deleteOutdated with this fetch's timestamp, launches a
 * refresh and may store a new "price" value. The other methods are extension or helper routines: a
 * repair pass over config rows, a person lookup shown on the main thread, and a mobile payment
 * report.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvanex.db.MsgResponse
import com.lorvanex.factor.DaoFactor
import com.lorvanex.msg.DaoMsg
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "SENSELESS_COMPARISON")
class CheckNewMsg() : suspend (CoroutineScope) -> Unit {
    /**
     * Stays null under the primary constructor, so invoke then fails on the non-null assertion;
     * only the secondary constructor sets it.
     */
    private var model: BugFixChecker? = null

    /** The home screen's message sync, as a job of its view model. */
    constructor(model: BugFixChecker, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : this() {
        this.model = model
    }

    /**
     * The scope argument is ignored; all work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = checkNewMsg(model!!)

    /** Logs a failure with the place it happened (the app's error log). */
    private fun printLogWithDetail(message: String?, where: String, tag: String) = ErrorLogger.logError(message, where, tag)

    suspend fun checkNewMsg(gq: BugFixChecker) {
        val settingsRepo = gq.settingsRepo
        val userRepo = gq.userRepo
        try {
            try {
                // The HTTP status is checked through raw(), and an empty or blank body counts as a
                // failure too, so nothing is written for a bad response.
                val bk = userRepo.fetchResponse()
                if (!bk.raw().isSuccessful) {
                    throw IllegalStateException("Message request failed: HTTP ${bk.code()}")
                }
                val body = bk.body()?.string()
                if (body == null || body.isBlank()) {
                    throw IllegalStateException("Message response is empty")
                }
                // Taken once before the loop, so every row written in this pass carries the same
                // syncTime, and that same value is what deleteOutdated receives afterwards.
                val fetchTime = System.currentTimeMillis()
                // A TypeToken is needed because the element type of List would otherwise be lost
                // to erasure.
                val type: Type = object : TypeToken<List<MsgResponse>>() {}.type
                // Gson yields null for a body such as the JSON literal null, which this turns into
                // an error.
                val messages: List<MsgResponse> = Gson().fromJson(body, type)
                    ?: throw IllegalStateException("Message response is null")
                for (response in messages) {
                    val msg = gq.toMessageInfo(response)
                    msg.syncTime = fetchTime
                    // The server's id is the row's code (toMessageInfo); the row keeps its own id.
                    val stored = ((gq.messageRepo.target as DaoMsg).updateMessageBody(response.id) as List<*>).firstOrNull() as MessageRow?
                    if (stored == null) {
                        (gq.messageRepo.target as DaoMsg).insert(msg)
                    } else {
                        // Keep the locally stored values of a message that already exists
                        msg.status = stored.status
                        msg.isRead = stored.isRead
                        msg.isHidden = stored.isHidden
                        msg.id = stored.id
                        (gq.messageRepo.target as DaoMsg).update(msg)
                    }
                }
                (gq.messageRepo.target as DaoMsg).deleteOutdated(fetchTime)
                // Launched separately in viewModelScope so the refresh starts only after every
                // insert, update and delete above has finished.
                gq.viewModelScope.launch { gq.runSafeRefresh() }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine can stop; any other failure is only
                // logged and the price step below still runs.
                if (e is CancellationException)
                    throw e
                Log.e("7676==>ERROR ", e.message + "146 " + "AM" + "-chekNewMsg")
            }
            try {
                // Returning here skips only the price update; the message sync has already
                // completed.
                if (!settingsRepo.shouldUpdatePrice())
                    return
                val price = userRepo.getValidUntilTime()
                // Only values above 489000 are stored; a result of 0, for example, leaves the
                // saved "price" unchanged.
                if (price > 489000L)
                    settingsRepo.store.putLong("price", price)
            } catch (e: Exception) {
                if (e is CancellationException)
                    throw e
                Log.e("7676==>ERROR ", e.message + "278" + "-" + "11:47" + "-chekNewMsg")
            }
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            printLogWithDetail(e.message, "103-1:33 AM" + "-chekNewMsg", "7676==>ERROR ")
        }
    }
    /**
     * For each config row whose factorId matches a factor, copies the factor's code and uses its
     * date for both buyDate and lastDate. Rows with a null id or no matching factor are left as
     * they are. The done flag is written only if the whole loop finishes without an exception.
     */
    internal suspend fun fixBugIdKharidChekIfExistAndNotSpendFixed(gq: BugFixChecker) {
        val kharidRepo = gq.configRepo
        try {
            val b1 = kharidRepo.dao.getAll()
            b1.forEach {
                val id = it.factorId
                if (id != null) {
                    val factor = (gq.factorRepo.dao as DaoFactor).getById(id)
                    if (factor != null) {
                        it.factorCode = factor.code
                        it.buyDate = factor.date
                        it.lastDate = factor.date
                        kharidRepo.dao.update(it)
                    }
                }
            }
            gq.settingsRepo.store.putBoolean("isFixBugIdKharidChekIfExistAndNotSpendFixed", true)
        } catch (e: Exception) {
            printLogWithDetail(e.message, "85-21:38" + "-fixBugIdKharidChekIfExistAndNotSpendFixed", "7676==>ERROR ")
        }
    }
    /**
     * Returns quietly when no person has this id. Otherwise it fills natCodeTitle from the lookup
     * and hands the row to PersonalData on the main thread, because the caller may be on a
     * background dispatcher.
     */
    protected suspend fun PersonViewModel3.getPersonalWithId(id: Long) {
        try {
            val per = (personalRepo.dao as DaoPersonal).getById(id) ?: return
            val natCode = per.natCode
            if (natCode != null)
                per.natCodeTitle = lookupRepo.getValue(5, natCode.toLong())
            withContext(Dispatchers.Main) {
                PersonalData.run(this@getPersonalWithId, per)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            printLogWithDetail(e.message, "77-10:07 AM" + "-getPersonalWithId", "7676==>ERROR ")
        }
    }
    /**
     * Does nothing unless a payment attempt is in progress. It sends the device name, stored user
     * id, info and a text holding the current and valid-until dates. It clears is_try_pay only
     * when p.a.x is true and the body's "res" is 100, so any other result leaves the flag set.
     */
    suspend fun MobileValidationManager.checkMobilePayment(info: String) {
        if (!tryPayState.isTrying())
            return
        try {
            var userid = settingsRepo.store.getString("mobile_pay", "")
            val dateUntil = settingsRepo.store.getLong("validuntiltime", 0L)
            val currentDateString = dateFormatter.format(dateUntil.toLong())
            val dateUntil2 = "dateUntil\n $currentDateString"
            val currentDateDes =
                deviceInfo.getDescription() + "\n DateAct=" + dateFormatter.format(System.currentTimeMillis()) + "\n" + dateUntil2
            val nameSolvent = deviceInfo.getName()
            val p = api.sendPaymentInfo(nameSolvent, userid, info, currentDateDes, "0000")
            if (p.a.x) {
                val s1 = p.b
                if (s1 != null) if ((s1 as or2).has("res") && s1.get(
                        "res"
                    ).asInt == 100
                ) {
                    settingsRepo.store.putBoolean("is_try_pay", false)
                }
            }
        } catch (e: Exception) {
            // A failed payment check is ignored
        }
    }
}
