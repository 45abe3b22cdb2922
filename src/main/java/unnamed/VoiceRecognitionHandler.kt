package unnamed

import androidx.lifecycle.Observer

/** The product menu's second channel: once its product is taken off the lists, the menu closes. */
class VoiceRecognitionHandler(private val fragment: ProductMenuDialogFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.dialog?.dismiss()
    }
}
