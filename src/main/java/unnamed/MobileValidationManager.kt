package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.uncat.HomeActivity
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileValidationManager(
    @JvmField val dataStore: StateHolder,
    val apiService: PaymentRepository,
    @JvmField
    val prefs: ResourceHelper,
    extraRepository: ValidityRepository,
    val calendarSource: DateRepository,
    val clock: ConfigHolder,
    val sessionHolder: NetworkChecker,
    val rateLimiter: PurchaseApi,
    val retryPolicy: PurchaseApi,
) : ViewModel() {
    init {
        MutableLiveData<Any>()
    }

    @JvmField val statusFlowA = MutableLiveData<Any>()
    @JvmField val statusFlowB = MutableLiveData<Any>()
    @JvmField val statusFlowC = v63<Any>()
    @JvmField val statusFlowD = MutableLiveData<Any>()
    @JvmField val statusFlowE = MutableLiveData<Any>()
    @JvmField val statusFlowF = MutableLiveData<Any>()
    @JvmField val statusFlowG = MutableLiveData<Any>()
    @JvmField val statusFlowH = MutableLiveData<Any>()
    @JvmField val statusFlowI = MutableLiveData<Any>()
    @JvmField val statusFlowJ = MutableLiveData<Any>()
    /** The store subscription's loading state (LoadingState), ResumeFetchPersonTask.doSubscribe. */
    @JvmField val loadingState = MutableLiveData<Any>()
    /** The activation screen's five states under the names it observes (its locals stateI, stateJ, stateD, stateE, stateC). */
    @JvmField val mobileStatus = statusFlowI
    @JvmField val activationStatus = statusFlowJ
    @JvmField val sendStatus = statusFlowD
    @JvmField val verifyStatus = statusFlowE
    @JvmField val messageStatus = statusFlowC
    /** BackupAction kind 10's names: the subscription text (about screen) and the result pair. */
    @JvmField val subscriptionText = statusFlowF
    @JvmField val resultState = statusFlowC
    /** The same result pair, as the activation callbacks (ErrorCallback) post to it. */
    @JvmField val result = statusFlowC
    val lastTimestamp = AtomicLong()

    val resources get() = prefs
    val settingsRepo get() = apiService
    val formatter get() = calendarSource

    /** The names SuspendTaskRunner's kind 10 and the payment check read: the date formatter, the request counter and what the app tells its servers about this install. */
    val dateFormatter get() = calendarSource
    val sequence get() = lastTimestamp
    val deviceInfo get() = clock
    /** The payment check's names: the pending-payment state and the server API (the primary pay API). */
    val tryPayState get() = apiService
    val api: PurchaseApi get() = rateLimiter
    /** The server API SuspendTaskRunner kind 10 reports the activation through (the primary pay API). */
    val uploader: PurchaseApi get() = rateLimiter

    /** The activation-code job's names (PdfFactorCoroutine2): the network check, its screen's listener and this install's account. */
    val checker get() = sessionHolder
    @JvmField var listener: ActivationCodeListener? = null
    val account get() = clock

    /** An accepted activation code's end date, stored as the subscription's (saveValidUntil). */
    suspend fun saveDateUntil(dateUntil: Long, key: String) = saveValidUntil(dateUntil, key)

    /** An accepted activation code, kept in the settings ("code_act"). */
    fun saveCode(code: String) {
        apiService.config.putString("code_act", code)
    }

    companion object {
        /** What a subscription's stored reference (PaymentInfo.key) adds to the number or name: nothing. */
        const val suffix = ""
    }

    /** The subscription's end date and tracking code, for the about screen. */
    fun showEshterakInfo(text: String) {
        statusFlowF.value = text
    }

    /** Whether the subscription is valid today, for the about screen. */
    fun onStatusChecked(active: Boolean) {
        statusFlowA.value = active
    }

    /**
     * Returns as soon as the job is launched. This catch only covers the launch call, not errors
     * thrown inside PdfPrintJob.
     */
    fun checkValidMobileNumber(number: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) { PdfPrintJob(this@MobileValidationManager, number).run() }
        } catch (e: Exception) {
            Logger2.logError(e.message, "58-12:55-chekValidMobileNumber", "7676==>ERROR ")
        }
    }

    /**
     * The key is the suffix followed by the number. validUntil is written to both the payment
     * record and "validuntiltime". postValue lets the caller be on any thread.
     */
    suspend fun saveValidUntil(validUntil: Long, number: String) {
        val info = PaymentInfo()
        info.title = ""
        info.key = Logger2.concat(suffix, number)
        info.time = validUntil
        info.valid = true
        apiService.submitPaymentInfo(info)
        apiService.config.saveLong("validuntiltime", validUntil)
        statusFlowB.postValue(info)
    }


    /**
     * Unlike saveValidUntil, the key puts the name before the suffix. Nothing is posted, and the
     * result of saveLong is returned.
     */
    suspend fun saveValidUntilByName(validUntil: Long, name: String): Any {
        val info = PaymentInfo()
        info.title = name
        info.key = name.plus(suffix)
        info.time = validUntil
        info.valid = true
        apiService.submitPaymentInfo(info)
        return apiService.config.saveLong("validuntiltime", validUntil)
    }

    /**
     * Suspends the caller until AfterActionCoroutine finishes on the IO dispatcher.
     */
    suspend fun doAfterAct(key: String, value: String) {
        try {
            withContext(Dispatchers.IO) {
                AfterActionCoroutine(this@MobileValidationManager, key, value, 10).run()
            }
        } catch (e: Exception) {
            Logger2.logError(e.message, "510-02:09-doAfterAct", "7676==>ERROR ")
        }
    }


    /**
     * Launched on Main because the job receives the activity.
     */
    fun showWhatsApp(activity: BaseActivity) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                ShowActionCoroutine(5, this@MobileValidationManager, activity).run()
            }
        } catch (e: Exception) {
            Logger2.logError(e.message, "153-3:08 PM-showWhatsApp", "7676==>ERROR ")
        }
    }


    /**
     * The activation screen's code check (the code card): the code typed is asked about at the server
     * (getActivationCode with the package, the mobile given and the code); only an answer with "res" 100
     * counts, and then the activation is reported (doAfterAct). The code card shows it busy meanwhile, then
     * the answer on activationStatus: a refusal (or offline) as "subscription not found"; nothing is stored here.
     */
    fun checkActCode(mobile: String, code: String) {
        lastMobile = mobile
        activationStatus.value = true to ""
        viewModelScope.launch(Dispatchers.IO) {
            val accepted = try {
                if (!sessionHolder.checkInternetIsOn()) false else {
                    isAccepted(api.getActivationCode(deviceInfo.getName(), mobile, code))
                }
            } catch (e: Exception) {
                Logger2.logError(e.message, "checkActCode", "7676==>ERROR ")
                false
            }
            activationStatus.postValue(false to if (accepted) "" else prefs.getString(com.lorvanex.R.string.eshterFallNotFound))
            if (accepted) doAfterAct(code, mobile)
        }
    }

    /** A code check's answer: accepted only for a successful reply whose "res" is 100. */
    private fun isAccepted(reply: ApiResponse<or2>): Boolean {
        val body = reply.body()
        return reply.isSuccessful && body != null && body.has("res") && body.get("res").asInt == 100
    }

    /** The mobile the last code check was asked for. */
    @Volatile private var lastMobile = ""

    /**
     * The code card's retry (tvCounterTryCode, once enabled): the code given last is checked at the
     * server again, for the mobile it was first checked with (checkActCode; the answer on activationStatus).
     */
    fun submitCode(code: String?) = checkActCode(lastMobile, code ?: "")

    /**
     * The confirmation card: the code sent to the mobile is checked at the server (consumeCode with the
     * package, the mobile, the device note and the code); the answer goes to verifyStatus (true only for
     * "res" 100). Nothing is stored here.
     */
    fun verifyCode(mobile: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val accepted = try {
                if (!sessionHolder.checkInternetIsOn()) false else {
                    isAccepted(api.consumeCode(deviceInfo.getName(), mobile, "", deviceInfo.getDescription(), code))
                }
            } catch (e: Exception) {
                Logger2.logError(e.message, "verifyCode", "7676==>ERROR ")
                false
            }
            verifyStatus.postValue(accepted)
        }
    }

    /** A purchase the store reported (the "paid before" lookup): checked with the purchase server as a new one is (handleApiSubscription). */
    fun TheQueriesDashtamsh(item: Any?) {
        if (item is ItemInfo) viewModelScope.launch(Dispatchers.IO) { handleApiSubscription(this@MobileValidationManager, item, item.purchaseTime) }
    }

    /** The date of a purchase found, shown as the subscription text. */
    fun getHeaderDatea(date: Any?) {
        if (date != null) statusFlowF.value = date.toString()
    }

    /**
     * The mobile-number check (PdfPrintJob.checkAndSend) and the code sending after it. Their outcomes
     * are the posts LoginFlowContinuation's stages hold: 0-5 on statusFlowE for the check, 18-22 for
     * the sending; each stage is run here on the main thread as the coroutine would run it.
     */
    val credentials get() = clock

    /** BackupFile variant 5's names (the confirmation-code request): the network check and the install's details. */
    val networkChecker get() = sessionHolder
    val session get() = clock

    private fun postStage(stage: Int) {
        LoginFlowContinuation(this, null, stage.toByte()).invokeSuspend(Unit)
    }

    /** No internet: the check is not asked. */
    fun onOffline() = postStage(5)

    /** The check is being asked; only its outcome is posted. */
    fun onCheckStarted() {}

    /** The server answered with an HTTP error. */
    fun onRequestFailed(response: ApiResponse<or2>) = postStage(4)

    /** The server answered; its outcome follows. */
    fun onResponseReceived() {}

    /** The answer had no body. */
    fun onEmptyResponse() = postStage(2)

    /** The answer had no "res". */
    fun onInvalidResponse() = postStage(2)

    /** The number was refused ("res" other than 100). */
    fun onRejected(body: or2) = postStage(1)

    /** The number was accepted: a code is sent to it next (sendCode). */
    fun onAccepted() = postStage(0)

    /** The check failed with an exception. */
    fun onCheckError() = postStage(3)

    /**
     * Asks the server to send the confirmation code to [mobile] (makesend). Sent ("res" 100): the code
     * card shows with "code sent" (stage 18); refused: stage 19; an HTTP error or no body: stage 20; an
     * exception: stage 21; offline: stage 22.
     */
    suspend fun sendCode(mobile: String) {
        val stage = try {
            if (!sessionHolder.isOnline()) 22 else {
                val reply = api.sendCode(credentials.token(), mobile)
                val body = reply.body()
                when {
                    !reply.isSuccessful || body == null -> 20
                    body.has("res") && body.get("res").asInt == 100 -> 18
                    else -> 19
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.logError(e.message, "sendCode", "7676==>ERROR ")
            21
        }
        withContext(Dispatchers.Main) { postStage(stage) }
    }
}
