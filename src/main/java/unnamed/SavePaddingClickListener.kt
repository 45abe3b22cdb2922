/*
 * Reads the four margins on the main thread, then loads, changes and saves the print settings on
 * an IO coroutine. Only after the save does it go back to the main thread to update the map, tell
 * the screen and close the dialog. Failures other than cancellation are logged, and the dialog
 * stays open.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The padding screen's save button: the four margins as typed (digits only, PaddingFragment.parseDigits)
 * are written into the normal or thermal print settings, then posted as saved (mode 2 normal, 3 thermal),
 * handed to the screen's paddingAction and the dialog closes.
 */
class SavePaddingClickListener(private val fragment: PaddingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = fragment.binding
        // The fields are read here, before the coroutine, because view text must not be touched
        // from the IO thread below.
        val padding = PdfPadding(
            top = PaddingFragment.parseDigits(binding.edtPadTop.editText1.text),
            bottom = PaddingFragment.parseDigits(binding.edtPadBottom.editText1.text),
            left = PaddingFragment.parseDigits(binding.edtPadLeft.editText1.text),
            right = PaddingFragment.parseDigits(binding.edtPadRight.editText1.text),
        )
        val normal = fragment.isStgFactNotThermal
        // The same byte goes both to applyPaddingToMap and to paddingAction, so both receive the
        // same normal-or-thermal choice.
        val mode: Byte = if (normal) 2 else 3
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val settings = viewModel.settingsSource.loadSettings()
                if (normal) {
                    settings.paddingTop = padding.top
                    settings.paddingBottom = padding.bottom
                    settings.paddingLeft = padding.left
                    settings.paddingRight = padding.right
                } else {
                    settings.thermalPaddingTop = padding.top
                    settings.thermalPaddingBottom = padding.bottom
                    settings.thermalPaddingLeft = padding.left
                    settings.thermalPaddingRight = padding.right
                }
                // The save comes before the main-thread block, so the screen is told and the
                // dialog closes only once the margins are stored.
                viewModel.settingsSource.save(settings)
                withContext(Dispatchers.Main) {
                    applyPaddingToMap(viewModel, padding, mode)
                    fragment.paddingAction?.onPaddingSaved(mode, padding)
                    // If the fragment has no dialog, dismiss is skipped.
                    if (fragment.dialog != null) fragment.dismiss()
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the scope still stops the coroutine
                // instead of being logged as an error.
                if (e is CancellationException) throw e
                ErrorLogger.log(e.message, "savePaddingPdf", "7676==>ERROR ")
            }
        }
    }
}
