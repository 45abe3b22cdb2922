/*
 * Shows a dialog with four padding fields and a save button, loads the stored paddings through
 * PaddingViewModel and sizes its own window when it starts. onCreateView reads the
 * is_stg_fact_not_thermal argument before initView runs, so the flag decides which padding set is
 * loaded: PdfPaddingCoroutine gets 0 when it is true and 1 when it is false. The load runs on
 * Dispatchers.IO in the view model's scope. onStart then sets the dialog's animation, width,
 * gravity and background.
 */
package unnamed

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaddingFragment : BaseDialogFragment() {

    lateinit var binding: FrgPaddingBinding
    var paddingAction: PaddingAction? = null
    /**
     * Scoped to this fragment by viewModels(), so the load launched in its scope follows the view
     * model's lifetime rather than the view's.
     */
    val viewModel: PaddingViewModel by viewModels()
    /**
     * Stays true when there are no arguments or the key is absent; it must be set before initView,
     * which reads it once.
     */
    var isStgFactNotThermal = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FrgPaddingBinding.inflate(inflater, container, false)

        arguments?.let {
            isStgFactNotThermal = it.getBoolean("is_stg_fact_not_thermal", true)
        }

        initView()
        return binding.root
    }

    private fun initView() {
        binding.btnSabtPadding.setOnClickListener(SavePaddingClickListener(this))

        binding.edtPadBottom.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtPadLeft.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtPadRight.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtPadTop.editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        viewModel.paddingResult.observe(this) { }
        viewModel.resultMessage.observe(this) { }

        // The paddings are loaded in the view model's scope, separately for factor and thermal settings.
        if (isStgFactNotThermal) {
            // Runs off the main thread, and the view model's scope cancels the job when the view
            // model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                unnamed.PdfPaddingCoroutine(0, viewModel).run()
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                unnamed.PdfPaddingCoroutine(1, viewModel).run()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val metrics: Int
        val window = dialog!!.window
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // From API R the width comes from the WindowManager's current window metrics; older
        // versions use the window's windowWidth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics
            metrics = windowMetrics.bounds.width()
        } else {
            metrics = window.windowWidth
        }
        // Uses 98% of the measured width, so 1080 px gives (1080 * 0.98).toInt() = 1058; a width
        // of 0 or less falls back to MATCH_PARENT, and the height always wraps the content.
        window?.setLayout(if (metrics > 0) (metrics * 0.98).toInt() else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.stroke_bk_mp1))
    }

    companion object {
        // Reads only the digits of the text as a number; 0 when there are none or they do not fit an Int.
        @JvmStatic
        fun parseDigits(editable: Editable?): Int {
            if (editable == null) return 0
            return try {
                // Non-digits are dropped before parsing, so "1a2" gives 12 and "-5" gives 5; an
                // empty result or one past Int.MAX_VALUE makes toInt throw, and the catch returns
                // 0.
                editable.toString().filter { it.isDigit() }.toInt()
            } catch (_: Exception) {
                0
            }
        }
    }
}
