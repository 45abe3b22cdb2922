/*
 * Imports an inbox entry and then refreshes the proforma list as a resumable state machine. Step 0
 * starts the import on the IO dispatcher, step 1 resumes with the id the import returned, and step
 * 2 resumes with the reloaded list. The id and the activity are kept in fields across the second
 * suspension so that step 2 can finish with them. invoke builds a fresh instance, so each launch
 * starts at step 0.
 */
package unnamed

import android.content.Intent
import com.lorvanex.factor.FactorActivity
import com.lorvanex.proforma_transfer.InboxEntry
import com.lorvanex.proforma_transfer.TransferActivity

/**
 * Imports [inboxEntry] as a proforma on the IO dispatcher, reloads the proforma list of
 * [hostActivity] and then either opens the new proforma as an invoice ([TransferMode.CONVERT])
 * or shows a message that it was added.
 */
class ProformaTransferAction(
    val hostActivity: TransferActivity,
    val mode: TransferMode,
    val inboxEntry: InboxEntry,
    completion: CoroutineFrame?,
) : SuspendingBlock(1, completion), ActionHandler {
    var proformaId: Long = 0
    var savedActivity: TransferActivity? = null
    /**
     * 0 before the first run, 1 while the import is pending, 2 while the list load is pending; any
     * other value ends in an illegal-state error.
     */
    var step: Byte = 0

    /** As a launched block (receiver, completion): the scope is not used. */
    override fun invoke(receiver: Any?, completion: Any?): Any? = invoke(completion)

    override fun invoke(completion: Any?): Any? {
        val frame = completion as CoroutineFrame?
        return ProformaTransferAction(hostActivity, mode, inboxEntry, frame).invokeSuspend(UnitResult.VALUE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val currentStep = step.toInt()
        val activity = hostActivity
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val addedId: Long
        val listOwner: TransferActivity?
        if (currentStep == 2) {
            addedId = proformaId
            listOwner = savedActivity
            ContextHolder.throwOnFailure(value)
        } else {
            if (currentStep == 1) {
                ContextHolder.throwOnFailure(value)
            } else if (currentStep == 0) {
                ContextHolder.throwOnFailure(value)
                step = 1
                value = Coroutines.withContext(
                    IoDispatcher.INSTANCE,
                    InboxTransferCoroutine(activity, inboxEntry, null, 2.toByte()),
                    this
                )
                // On suspension the marker goes back to the caller, and the import result later
                // re-enters at step 1.
                if (value === suspended) return suspended
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The import must produce a Number; it becomes the record id used below.
            addedId = (value as Number).toLong()
            savedActivity = activity
            proformaId = addedId
            // Set before the call, so a resumption enters the step-2 branch.
            step = 2
            value = Coroutines.withContext(
                IoDispatcher.INSTANCE,
                TransferProformaCoroutine(activity, null, 2.toByte()),
                this
            )
            if (value === suspended) return suspended
            listOwner = activity
        }
        val listAddedProformas = value as List<*>
        listOwner!!.updateProformaList(listAddedProformas, false)
        // CONVERT opens FactorActivity with the added id as recordId and origin 1 in
        // "intent_parameters"; any other mode only shows a message.
        if (mode == TransferMode.CONVERT) {
            val parameter = Context2(6.toByte())
            parameter.recordId = addedId
            parameter.origin = 1
            activity.startActivity(
                Intent(activity, FactorActivity::class.java)
                    .putExtra("intent_parameters", parameter.build())
            )
        } else {
            activity.showMessage("به پیش\u200cفاکتورهای شما اضافه شد.")
        }
        return UnitResult.VALUE
    }
}
