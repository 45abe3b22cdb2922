/*
 * Top-level suspend helpers that run a task on the shared IO dispatcher and then apply its result
 * to the screen. Each one rethrows cancellation so the coroutine can stop, and turns any other
 * failure into an error message on a status view or binding. In finally, each resets a flag
 * (showInitialLock or loading), so the flag is cleared on success, failure and cancellation alike.
 * observeChart instead ties a chart loader to the owner's lifecycle.
 */
package unnamed


import kotlinx.coroutines.Job
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.lorvanex.ActBioMetric
import com.lorvanex.R

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun clearLockStore(store: LockStore, text: TextInputEditText, metric: ActBioMetric,
        holder: MultiHolder, view: TextView) {
    try {
        // The text field is cleared and the lock exited only after this task returns; if it
        // throws, both steps are skipped.
        Coroutines.withContext(IoDispatcher.shared, BioDisableTask(store, null, 2))
        text.text?.clear()
        metric.exitLock()
    } catch (e: CancellationException) {
        // Rethrowing here stops the Exception branch below from reporting a cancellation as a
        // failed save.
        throw e
    } catch (e: Exception) {
        holder.styleView(view, StatusKind.ERROR)
        view.setText(R.string.lock_save_failed)
    } finally {
        // This runs on every exit path, cancellation included, so the flag cannot stay set.
        metric.showInitialLock = false
    }
}

suspend fun showResetLog(store: LockStore, scroll: ScrollView, metric: ActBioMetric,
        holder: MultiHolder, view: TextView) {
    try {
        val lines = Coroutines.withContext(IoDispatcher.shared, BioDisableTask(store, null, 1)) as List<String>?
        if (metric.finishRequested || metric.isFinishing) return
        // A null result means there is no log at all, which is a different case from an empty log;
        // 0 is Toast.LENGTH_SHORT.
        if (lines == null) Toast.makeText(metric, R.string.lock_reset_log_missing, 0).show() else {
            // Entries are joined with a blank line between them.
            var message = CollectionUtils.join(lines, "\n\n", null, null, null, 62)
            // An empty list joins to an empty string, which is replaced by the empty-log text.
            if (message.length == 0) message = metric.getString(R.string.lock_reset_log_empty)
            // -2 is Snackbar.LENGTH_INDEFINITE, so the notice stays until the close action
            // dismisses it.
            val snack = Snackbar.make(scroll, message, -2)
            val clickListener = CloseNoticeListener(snack)
            snack.setAction(snack.context.getText(R.string.lock_close), clickListener)
            snack.view.findViewById<TextView>(R.id.snackbar_text).setMaxLines(18)
            snack.show()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        holder.styleView(view, StatusKind.ERROR)
        view.setText(R.string.lock_reset_log_read_failed)
    } finally {
        metric.showInitialLock = false
    }
}

suspend fun refreshDebtSms(fragment: DebtSmsPreviewDialogFragment,
        binding: DebtSmsPreviewBinding, kind: SmsAction?) {
    try {
        // The old state and preview are captured before the reload so the comparison below can
        // tell whether the data changed under the user.
        val previousState = fragment.debtSmsState
        val previousPreview = fragment.previewResult
        val result =
            Coroutines.withContext(IoDispatcher.shared, DataLoaderCoroutine(fragment, null, 0)) as ValuePair
        val state = result.first as DebtSmsState
        val preview = result.second as SmsPreview
        fragment.previewResult = preview
        fragment.debtSmsState = state
        // 8 is View.GONE and 0 is View.VISIBLE: a debtor hides the status line, while a non-debtor
        // sees the not-debtor message.
        binding.statusText.visibility = if (state.debt > 0.0) 8 else 0
        if (state.debt <= 0.0) binding.statusText.setText(R.string.debt_sms_not_debtor)
        fragment.updatePreviewText()
        // A null kind means refresh only; no action is run for a non-debtor.
        if (kind == null || state.debt <= 0.0) return
        // If the reload differs by equals from what was on screen, the action is withheld and the
        // user is told instead.
        if (previousState != state || previousPreview != preview) {
            fragment.showToast(R.string.debt_sms_changed)
            return
        }
        if (PersianTextUtils.hasUnknownTag(preview.text)) return
        // The enum ordinal selects the action: 0 sends the SMS, 1 refreshes the preview, 2 shares
        // the text.
        when (kind.ordinal) {
            0 -> fragment.sendSms()
            1 -> fragment.refreshPreview()
            2 -> fragment.shareText()
            else -> throw NoWhenBranchMatchedException()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A null state marks the load as failed, and the retry button is shown.
        fragment.debtSmsState = null
        binding.statusText.setText(R.string.debt_sms_load_error)
        binding.retryButton.visibility = View.VISIBLE
    } finally {
        fragment.loading = false
        // The preview text is redrawn after loading is cleared, so it reflects the final state in
        // every outcome.
        fragment.updatePreviewText()
    }
}

suspend fun observeChart(owner: Lifecycle, scope: CoroutineScope2, chart: ChartLoadCoroutine) {
    // A destroyed lifecycle never reaches STARTED again, so the function returns at once.
    if (owner.currentState == Lifecycle.State.DESTROYED) return
    // The chart runs while the owner is started and is cancelled when it stops (the lifecycle
    // library's repeatOnLifecycle).
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { chart.invoke(this) }
}
