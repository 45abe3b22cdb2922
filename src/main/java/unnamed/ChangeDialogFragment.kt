/*
 * Shows a dialog for picking or typing a tag name, backed by a view model obtained through the
 * viewModels delegate. onCreateView inflates the layout and binds its button and custom edit text
 * by hand. It then observes selectedTag to switch the field between editable and read-only, and
 * tagName to fill it. The done button closes the dialog and posts the chosen name back to tagName.
 * onResume relies on the binding set in onCreateView, sizes the window to nearly the full screen
 * width and centres it, while onPause dismisses the dialog.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.uncat.CusEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogCallback

    private val viewModel: ListViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dlg_h_cd, container, false)
        // missingId follows each lookup in turn, so the exception below names the first view that
        // was not found.
        var missingId = R.id.btn_done_cd
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btn_done_cd)
        if (button != null) {
            missingId = R.id.tv_ch_cd
            val editText = ViewBindings.findChildViewById<CusEditText>(view, R.id.tv_ch_cd)
            if (editText != null) {
                binding = DialogCallback(view as ConstraintLayout, button, editText)
                // Dismisses before posting; the posted value also reaches the edit text through
                // the tagName observer below.
                button.setOnClickListener {
                    this.dismiss()
                    val tag = viewModel.selectedTag.value
                    // The literal tag is never posted as a name.
                    if (tag != "تگ جدید") viewModel.tagName.postValue(tag!!)
                    else viewModel.tagName.postValue(binding.editText.text.toString())
                }

                // Observed with the fragment as owner; each change builds a new drawable with a 4
                // px dashed stroke (dash 30, gap 3) and a fill of the same colour.
                viewModel.selectedTag.observe(this) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setStroke(4, binding.editText.context.getColor(R.color.shape_update), 30f, 3f)
                    gradientDrawable.setColor(binding.editText.context.getColor(R.color.shape_update))
                    // Only the literal tag makes the field editable and gives it that drawable;
                    // any other tag gets the fixed category background and locks the field.
                    if (viewModel.selectedTag.value == "تگ جدید") {
                        EmBundle.setEditable(binding.editText, true)
                        binding.editText.background = gradientDrawable
                    } else {
                        binding.editText.background = binding.editText.context.getDrawable(R.drawable.ch_category)
                        EmBundle.setEditable(binding.editText, false)
                    }
                }
                viewModel.tagName.observe(this) {
                    binding.editText.setText(it)
                }

                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onPause() {
        // The dialog is dismissed whenever the fragment pauses, so it does not outlive leaving the
        // screen.
        dialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // dialog!! throws if the fragment runs without a dialog, and binding must already have
        // been set by onCreateView.
        val window = dialog!!.window
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // From API 30 the width comes from the current window metrics; older versions ask EmBundle
        // with the window.
        val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics =
                binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            EmBundle.screenWidth(window)
        }

        // A positive width is cut to 99.9 percent, so 1080 becomes 1078 after truncation; zero or
        // less falls back to MATCH_PARENT, and the height wraps the content.
        window?.setLayout(if (width > 0) (width * 0.999).toInt() else WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
    }

}
