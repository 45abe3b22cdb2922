/*
 * Shows a dialog previewing an SMS reminder about a customer's debt, built by filling a template's
 * placeholders, and lets the user send it, share or copy the text, or share an image of it. Each
 * onResume, and each "debt_sms_saved" result from a child fragment, calls loadPreview. loadPreview
 * fetches info and template from debtSmsRepository, stores both, and calls updatePreviewText to
 * render the text and enable the buttons. The loading flag keeps loads from overlapping. _binding
 * is null outside the view's life, and every entry point returns early when it is null.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.lorvanex.R
import com.lorvanex.databinding.DebtSmsDialogBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DebtSmsPreviewDialogFragment : DialogFragmentBase() {

    @Inject
    lateinit var debtSmsRepository: DebtSmsRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    /** Writes the shared preview image and shares it (SuspendTaskRunner kind 2, DebtReminderTask kind 2). */
    @Inject
    lateinit var files: FileHelper

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: DebtSmsDialogBinding? = null
    /**
     * Set together with previewResult from one load, and both become null when a load yields
     * nothing.
     */
    internal var debtSmsState: DebtSmsInfo? = null
    internal var previewResult: DebtSmsTemplate? = null
    /**
     * True from the start of loadPreview until its coroutine finishes, and it disables the action
     * buttons meanwhile.
     */
    internal var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DebtSmsPreviewTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DebtSmsDialogBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        _binding = null
        // The load coroutine is cancelled with the view before it can clear this flag, and without
        // this reset the next view could never load.
        loading = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        loadPreview(null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setTransparent(true)
            // Width is 92% of the screen capped at MAX_WIDTH_DP: at 1080px and density 2.625 that
            // is min(993, 1365) = 993px, while at 2000px and density 2 it is min(1840, 1040) =
            // 1040px.
            val margin = (resources.displayMetrics.widthPixels * 0.92).toInt()
            val max = (MAX_WIDTH_DP * resources.displayMetrics.density).toInt()
            window.setLayout(minOf(margin, max), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.dimAmount = WINDOW_DIM_AMOUNT
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val binding = _binding ?: return
        // Bound to viewLifecycleOwner, so the listener goes away with the view.
        childFragmentManager.setFragmentResultListener("debt_sms_saved", viewLifecycleOwner) { _, _ ->
            loadPreview(null)
        }
        binding.close.setOnClickListener { dismiss() }
        binding.send.setOnClickListener { sendSms() }
        binding.retry.setOnClickListener { refreshPreview() }
        binding.shareText.setOnClickListener { shareText() }
        binding.copyText.setOnClickListener { copyPreviewText() }
        // The image job gets the binding and this fragment and runs in the view lifecycle scope,
        // so it is cancelled with the view.
        binding.shareImage.setOnClickListener { Coroutines.launch(viewLifecycleOwner.lifecycleScope, null, null, SuspendTaskRunner(binding, this, null, 2), 3) }
        binding.editTemplate.setOnClickListener { refreshPreview() }
    }

    private fun loadPreview(savedTemplate: SavedDebtSmsTemplate?) {
        val binding = _binding ?: return
        // A call made while a load is running is dropped, not queued.
        if (loading) {
            return
        }

        loading = true
        binding.status.visibility = View.VISIBLE
        binding.status.setText(R.string.debt_sms_loading)
        binding.retry.visibility = View.GONE
        // Called while loading is true, so send, share and edit are disabled and copy is hidden
        // until the result arrives.
        updatePreviewText()

        viewLifecycleOwner.lifecycleScope.launch {
            // getOrNull turns a failed load into null, so it takes the same no-data path as an
            // empty result.
            val result = debtSmsRepository.loadDebtSmsPreview(requireContext(), savedTemplate).getOrNull()

            // The view may have been destroyed while the load was suspended, so nothing is written
            // to it then.
            if (_binding === null) {
                loading = false
                return@launch
            }

            if (result !== null) {
                debtSmsState = result.info
                previewResult = result.template
                binding.status.visibility = View.GONE
                binding.retry.visibility = View.GONE
            } else {
                debtSmsState = null
                previewResult = null
                binding.status.setText(R.string.debt_sms_no_data)
                binding.retry.visibility = View.VISIBLE
            }

            loading = false
            updatePreviewText()
        }
    }

    internal fun refreshPreview() {
        val binding = _binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // If a load is already running, loadPreview returns at once and that load's result
            // sets previewResult again.
            previewResult = null
            loadPreview(null)
        }
    }

    internal fun updatePreviewText() {
        val binding = _binding ?: return
        val info = debtSmsState
        val template = previewResult
        // templateValid gates only the send and share buttons, not whether preview text is shown.
        val templateValid = template !== null && PersianTextUtils.isValidTemplate(template.text)
        val text =
            if (info !== null && info.debt > 0.0 && template !== null) {
                // Shop name and card info are only filled in when the template enables them.
                val values =
                    info.extraValues.filterKeys { key ->
                        when (key) {
                            "[\u0646\u0627\u0645 \u0641\u0631\u0648\u0634\u06af\u0627\u0647]" -> template.includeShopName
                            "[\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u062a]" -> template.includeCardInfo
                            else -> true
                        }
                    } + mapOf(
                        "[\u0646\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc]" to info.customerName,
                        "[\u0645\u0627\u0646\u062f\u0647]" to info.debtText,
                    )
                // Placeholders are regex-escaped so their brackets match literally; keys in
                // extraValues that are not listed in placeholders are never substituted.
                val tagPattern = Regex(PersianTextUtils.placeholders.joinToString("|") { Regex.escape(it) })
                // A placeholder with no entry in values becomes empty, so "A [tag] B" with no
                // value for that tag gives "A  B". The customer and debt entries added with +
                // override same-named keys from extraValues.
                val filled = tagPattern.replace(template.text.trim()) { values[it.value] ?: "" }
                // Collapse runs of blank lines into a single empty line.
                Regex("\\n[ \\t]*\\n(?:[ \\t]*\\n)+").replace(filled, "\n\n").trim()
            } else {
                ""
            }

        binding.preview.text = text
        // Share image and share text copy this state, so all three actions need a finished load, a
        // positive debt and a valid template.
        binding.send.isEnabled = !loading && info !== null && info.debt > 0.0 && templateValid
        binding.shareImage.isEnabled = binding.send.isEnabled
        binding.copyText.visibility = if (!loading && text.isNotBlank()) View.VISIBLE else View.GONE
        binding.shareText.isEnabled = binding.send.isEnabled
        // Editing needs a loaded template and info but not a valid template or a positive debt.
        binding.editTemplate.isEnabled = !loading && previewResult !== null && info !== null
    }

    internal fun shareText() {
        // Shares whatever the preview currently shows.
        val text =
            _binding?.preview?.text ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text.toString())
        }

        try {
            // A chooser is always shown, and a missing app and a security refusal both end in the
            // same toast.
            startActivity(Intent.createChooser(intent, getString(R.string.debt_sms_share_text)))
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.debt_sms_no_share_app)
        } catch (e: SecurityException) {
            showToast(R.string.debt_sms_no_share_app)
        }
    }

    private fun copyPreviewText() {
        val text = _binding?.preview?.text ?: return
        // Returns silently when no clipboard service is available.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    internal fun sendSms() {
        val binding = _binding ?: return
        val phone = debtSmsState?.phone.orEmpty()
        // A blank phone gives a bare "smsto:" URI so the SMS app asks for a recipient; otherwise
        // fromParts encodes the number into the URI.
        val uri = if (phone.isBlank()) "smsto:".toUri() else Uri.fromParts("smsto", phone, null)
        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra("sms_body", binding.preview.text.toString())
            if (phone.isNotBlank()) {
                putExtra("address", phone)
            }
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.debt_sms_no_app)
        } catch (e: SecurityException) {
            showToast(R.string.debt_sms_no_app)
        }
    }

    /** A short message, for the image-share job. */
    fun showMessage(resId: Int) = showToast(resId)

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    internal fun showToast(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    private companion object {
        /**
         * Given in dp and converted to pixels with the screen density in onStart.
         */
        const val MAX_WIDTH_DP = 520
        const val WINDOW_DIM_AMOUNT = 0.45f
    }
}
