/*
 * Shows a dialog holding a signature pad with one button that clears it and one that hands the pad
 * to callback and closes. onCreateView sets the pad's stroke options and click wiring, onStart
 * sizes the window to 90% of the screen width, and onClick picks the action by comparing the
 * clicked view with each button.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.lorvanex.R
import com.lorvanex.databinding.FrgSingnatureBinding

class SignatureDialog : DialogFragmentBase(), View.OnClickListener {
    /**
     * Exposed as a plain field for Java callers, alongside setCallback.
     */
    @JvmField
    var callback: SignaturePadListener? = null

    fun setCallback(callback: SignaturePadListener) {
        this.callback = callback
    }

    private lateinit var binding: FrgSingnatureBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        binding = FrgSingnatureBinding.inflate(inflater, container, false)

        try {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
        }


        binding.btnNewSingture.setOnClickListener(this)
        binding.signaturePad2.apply {
            // Inside apply, this is the pad, so the dialog must be named explicitly as the click
            // listener.
            binding.btnSabtSingture.setOnClickListener(this@SignatureDialog)

            // Equal min and max widths give a stroke of constant width regardless of speed.
            setMaxWidth(2f)
            setPenColor(Color.BLUE)
            setMinWidth(2f)
            setVelocityFilterWeight(3f)
        }


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window

        var width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width();
        } else {
            // Before API 30 the width comes from Logger3.screenWidth; a non-positive result makes
            // the window MATCH_PARENT wide.
            width = Logger3.screenWidth(window)
        }

        // Set the width of the dialog proportional to 90% of the screen width
        if (window != null) {
            window.setLayout(
                if (width > 0) (width * 0.9).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(
                binding.root.context.getDrawable(R.drawable.strok_bk_dlg)
            )
        }
    }

    override fun onClick(v: View) {
        binding.apply {
            signaturePad2.apply {

                if (v == binding.btnNewSingture) {
                    clear()
                    // clear() also marks the pad empty
                } else if (v == binding.btnSabtSingture) {
                    // The pad view itself is passed, and the callback runs before dismiss, so it
                    // reads the drawing while the dialog is still showing; with no callback the
                    // button only closes the dialog.
                    callback?.onSignaturePadReady(this)
                    dialog?.dismiss()
                }
            }
        }
    }
}
