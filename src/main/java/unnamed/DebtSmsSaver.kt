/*
 * Saves a debt SMS template as a coroutine body whose caseIndex picks the step. Case 0 trims the
 * text and stores it through the host's repository. Any other value runs case 0 on the IO
 * dispatcher, then logs an analytics event, shows a toast and dismisses the editor, and re-enables
 * the editor's controls whatever the outcome.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import com.lorvanex.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebtSmsSaver(
    val host: DebtSmsEditorFragment,
    val message: DebtSmsTemplate,
    val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex.toInt() == 0) {
            loadTemplate()
        } else {
            saveTemplate()
        }
    }

    /**
     * Persists the template with its text trimmed.
     */
    private suspend fun loadTemplate() {
        val repository = host.repository
        val template = message.copy(text = message.text.trim())
        repository.save(template)
    }

    /**
     * Saves the template in the background, emits the save analytics event, and closes the editor.
     */
    private suspend fun saveTemplate() {
        try {
            // Runs case 0 of a fresh instance off the main thread; withContext suspends until the
            // write ends, so the success steps run only after it.
            withContext(Dispatchers.IO, DebtSmsSaver(host, message, 0))
            host.analytics().logEvent(Bundle(), "debt_sms_saved")
            Toast.makeText(host.requireContext(), R.string.debt_sms_saved, Toast.LENGTH_SHORT).show()
            host.dismiss()
        } catch (e: CancellationException) {
            // Rethrown so a cancelled save is not shown as an error toast.
            throw e
        } catch (e: Exception) {
            Toast.makeText(host.requireContext(), R.string.debt_sms_save_error, Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on success, failure and cancellation alike.
            host.pendingRefresh = false
            host.isCancelable = true
            host.setControlsEnabled(true)
        }
    }
}
