package unnamed

import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportSendJob(private val owner: MobileValidationManager) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    /** As a job of the about screen's view model: kind 0 shows the subscription, any other its state. */
    constructor(owner: MobileValidationManager, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(owner) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = if (kind.toInt() == 0) sendEshterak() else sendStatus()

    /**
     * Builds the subscription text (end date and tracking code) and passes it
     * to the owner on the main thread.
     */
    suspend fun sendEshterak() {
        val r = owner.resources
        val subscription = owner.settingsRepo.loadPaymentInfo()
        val tarikhEshterak = r.getString(R.string.eshterak_ta_tarikh)
        val tarikh = owner.formatter.format(subscription.validUntilTime)
        val codePegiri = r.getString(R.string.code_pegiri)
        // Two lines with a trailing newline: "<eshterak_ta_tarikh> <date>" then
        // "<code_pegiri>:<tracking code>".
        val eshterakText = "$tarikhEshterak $tarikh\n$codePegiri:${subscription.refPay}\n"
        // Settings are read on the caller's dispatcher; only the owner callback runs on the main
        // thread.
        withContext(Dispatchers.Main) {
            owner.showEshterakInfo(eshterakText)
        }
    }

    /**
     * Reads the enabled flag from the settings and passes it to the owner on the main thread.
     */
    suspend fun sendStatus() {
        val configActive = owner.settingsRepo.isValidUntilToday()
        withContext(Dispatchers.Main) {
            owner.onStatusChecked(configActive)
        }
    }

}
