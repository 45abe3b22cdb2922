package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Closes the screen or dialog that owns the button; on the receipt dialog it sends the text. */
class CloseClickListener(private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (owner) {
            is SaveDialogFragment -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, owner.title + "\n" + owner.message)
                owner.startActivity(Intent.createChooser(send, owner.title))
            }
            is DialogFragment -> owner.dismiss()
            is Fragment -> owner.requireActivity().onBackPressedDispatcher.onBackPressed()
            is Activity -> owner.finish()
        }
    }
}
