/*
 * Shows a titled message in a dialog with three buttons, each wired to a listener that receives
 * this fragment, and sizes the window to 85% of the screen width when it starts. title and message
 * are copied into the text views only in onCreateView, so they must be set before the view is
 * created; later changes to them are not shown.
 */
package unnamed

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorvanex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveDialogFragment : BaseDialogFragment() {
    lateinit var binding: FrgDlgSaveNaghBinding
    var receiptContent: ReceiptContent? = null
    /** The screen that showed the receipt; closing the dialog closes it too. */
    @JvmField
    var activityHolder: TypedHolder? = null

    var title: String = "----"
    var message: String = "----"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FrgDlgSaveNaghBinding.inflate(inflater, container, false)

        binding.btnSendTextFrgResed.setOnClickListener(CloseClickListener(this))
        binding.btnSendImageFrgResed.setOnClickListener(SendImageClickListener(this))
        binding.btnCloseFrgResied.setOnClickListener(DismissClickListener(this))

        binding.tvMandeResid.text = title
        binding.tvMatnResid.text = message

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            val window = it.window
            it.window?.attributes?.windowAnimations = R.style.DialogAnimation

            val metrics: Int
            // From API R the width comes from the current window metrics; below it,
            // ErrorLogger.windowWidth reads it from the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics =
                    binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics
                metrics = windowMetrics.bounds.width()
            } else {
                metrics = ErrorLogger.windowWidth(window)
            }
            // For example 1080 px gives (1080 * 0.85).toInt() = 918; a width of 0 or less falls
            // back to MATCH_PARENT, and the height wraps the content.
            window?.setLayout(
                if (metrics > 0) (metrics * 0.85).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(
                binding.root.context.getDrawable(R.drawable.strok_bkmp3_rudius2)
            )
        }
    }
}
