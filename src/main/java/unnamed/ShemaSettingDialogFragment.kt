/*
 * Shows and stores an invoice's PDF print settings. Each view creation observes refreshEvents and
 * alertEvents, fills three spinners from resource arrays, wires the check boxes and starts two IO
 * jobs in the view model's scope. The stored settings reach showStored, which checks the boxes and
 * sets boxesShown. Only after that does a box change pass through store, which writes one flag.
 * Other settings come from padding and colour popups, each of which gets this fragment through its
 * binding. onResume places the window at the top at 98% of the screen width.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.databinding.FrgSettingShematicPdfFactBinding
import com.lorvanex.databinding.PopupSetColorFactorBinding
import com.lorvanex.databinding.PopupSettingPadingNewBinding
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShemaSettingDialogFragment : BaseDialogFragment() {

    /**
     * Replaced by every onCreateView; reading it before the first inflate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrgSettingShematicPdfFactBinding
    /**
     * Holds only the most recently opened padding or colour popup, and onDestroyView closes that
     * one.
     */
    var alertDialog: SettingPopup? = null
    private val factorViewModel: FactorViewModel by viewModels()

    /** The dialog's view model, as its radio listener (RadioCheckListener kind 14) reaches it. */
    fun getViewModel(): FactorViewModel = factorViewModel

    var isFirstSelect: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgSettingShematicPdfFactBinding.inflate(inflater, container, false)
        // These observers are bound to the view's lifecycle, so they end with each view and are
        // registered again for the next one.
        factorViewModel.refreshEvents.observe(viewLifecycleOwner) { value -> if (value is PdfPrintSettings) showStored(value) else setGroupVisible(value as Boolean) }
        // Each message is cast to CharSequence, and any other type throws ClassCastException.
        factorViewModel.alertEvents.observe(viewLifecycleOwner) { message ->
            Toasty.custom(
                binding.root.context, message as CharSequence, R.drawable.ic_info, R.color.material_grey_100,
                Toasty.LENGTH_SHORT, true, true
            ).show()
        }
        // Flags are stored one by one as boxes change, so closing needs no save step.
        binding.imgOkFrgSetShema.setOnClickListener {
            dismiss()
        }
        doListensToSpinners()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A popup still open when the view goes is closed with it; nothing happens when no popup
        // was opened.
        alertDialog?.close()
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog
        // Every resumed instance is expected to have a dialog; without one the non-null assertion
        // throws.
        val window = dialog!!.window
        val size: Int
        // API 30 and later reads the width from the window manager's current metrics; older levels
        // use ErrorLogger.windowWidth.
        if (Build.VERSION.SDK_INT >= 30) {
            val wm = binding.root.context.getSystemService(
                WindowManager::class.java
            )
            size = wm.currentWindowMetrics.bounds.width()
        } else {
            size = ErrorLogger.windowWidth(window)
        }
        // A width of 1080 gives (1080 * 0.98).toInt() = 1058 pixels, and a width of zero or less
        // falls back to MATCH_PARENT; the height follows the content.
        window?.setLayout(if (size > 0) (size * 0.98).toInt() else ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.TOP)
        window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_dialg_frg))
    }

    private fun doListensToSpinners() {
        // All three spinners share the same item layout; the arrays fix the entries and their
        // positions.
        val typeAdapter = ArrayAdapter.createFromResource(binding.root.context, R.array.type_fac, R.layout.my_spinner_blak)
        val pageSizeAdapter = ArrayAdapter.createFromResource(binding.root.context, R.array.size_page, R.layout.my_spinner_blak)
        val fontAdapter = ArrayAdapter.createFromResource(binding.root.context, R.array.type_font, R.layout.my_spinner_blak)
        binding.spnrTypeTheme.adapter = typeAdapter
        binding.spnrPageSize3.adapter = pageSizeAdapter
        binding.spnrSizeFont3.adapter = fontAdapter

        binding.spnrSizeFont3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {}
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
        binding.spnrPageSize3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {}
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
        binding.spnrTypeTheme.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 leaves the boxes as they are. Positions 1 to 3 toggle the description box
            // rather than setting it, so its listener runs and stores branch 2. A second such
            // selection unchecks the box again.
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                when (pos) {
                    0 -> { /* تفکیکی */ }
                    1,2,3 -> binding.chekShowDesRow.performClick()
                }
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
        binding.rgOrientaion.setOnCheckedChangeListener { _,_ -> }

        binding.tvSetPadding.setOnClickListener {
            // The padding layout receives this fragment through setPadingPopFact, and the new
            // popup replaces the reference in alertDialog.
            alertDialog = SettingPopup(it.context, PopupSettingPadingNewBinding.inflate(layoutInflater).also { popupBinding -> popupBinding.setPadingPopFact(this@ShemaSettingDialogFragment) }.root)
            alertDialog?.show()
        }

        binding.imgColorPalate.setOnClickListener {
            // Same pattern for the colour layout, whose button reaches showColorPlate through
            // setFactorColor.
            alertDialog = SettingPopup(it.context, PopupSetColorFactorBinding.inflate(layoutInflater).also { popupBinding -> popupBinding.setFactorColor(this@ShemaSettingDialogFragment) }.root)
            alertDialog?.show()
        }

        binding.chekShowLineColumn.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowLineColumn.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 3)
        }
        binding.chekShowLineRows.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowLineRows.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 4)
        }
        binding.chekShowColorRow.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowColorRow.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 1)
        }
        binding.chekShowSumRow.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowSumRow.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 6)
        }
        binding.chekShowOffRow.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowOffRow.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 5)
        }
        binding.chekShowDesRow.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowDesRow.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 2)
        }
        binding.chekShow2gholoHead.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShow2gholoHead.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, 0)
        }
        binding.chekShowTopicFact.setOnCheckedChangeListener { _, cnl: Boolean ->
            binding.chekShowTopicFact.setTextColor(ContextCompat.getColor(requireContext(), if (cnl) R.color.red_200 else R.color.black))
            store(cnl, null)
        }

        // Both jobs run in the view model's scope, so they can outlive this view, and they start
        // again with every new view. Which job finishes first is not fixed.
        factorViewModel.viewModelScope.launch(Dispatchers.IO) { factorViewModel.readColor() }
        // The stored print settings (ColorSettingCoroutine's other task) come back through refreshEvents to the boxes.
        factorViewModel.viewModelScope.launch(Dispatchers.IO) { ColorSettingCoroutine(factorViewModel, 1).run() }
    }

    /** Set once the boxes show the stored flags; from then on a box changed stores its flag. */
    private var boxesShown = false

    /** The boxes as stored: two-part head, coloured rows, row descriptions, column lines, row lines, row discounts, row totals, topic. */
    private fun showStored(settings: PdfPrintSettings) {
        // Setting isChecked fires a box's listener only when the value changes. On the first load
        // boxesShown is still false, so store ignores these changes and nothing is written back.
        binding.chekShow2gholoHead.isChecked = settings.isShow2GholoHead
        binding.chekShowColorRow.isChecked = settings.isShowRowColor
        binding.chekShowDesRow.isChecked = settings.isShowDesRow
        binding.chekShowLineColumn.isChecked = settings.isShowLineCol
        binding.chekShowLineRows.isChecked = settings.isShowLineRow
        binding.chekShowOffRow.isChecked = settings.isShowOffRow
        binding.chekShowSumRow.isChecked = settings.isShowRowCountSum
        binding.chekShowTopicFact.isChecked = settings.isValid
        // This is set last so the assignments above are skipped by store. The field is not reset
        // when the view is recreated, so a later showStored passes its changes through store,
        // which writes the stored values back.
        boxesShown = true
    }

    /** Stores a box's flag in the print settings: VisibilityCoroutine's [branch], or the topic's (setSettingsIsShowTopicFact) when none. */
    private fun store(visible: Boolean, branch: Int?) {
        // Before the first showStored, no change from a layout default or the spinner is stored.
        if (!boxesShown) return
        // The branch is known to be between 0 and 6, which fits in a Byte. The topic flag uses its
        // own view model setter instead of VisibilityCoroutine.
        if (branch == null) factorViewModel.viewModelScope.launch(Dispatchers.IO) { factorViewModel.setSettingsIsShowTopicFact(visible) }
        else Coroutines.launch(factorViewModel.viewModelScope, Dispatchers.IO, null, VisibilityCoroutine(factorViewModel, visible, null, branch.toByte()), 2)
    }

    /**
     * The colour popup's button: the colour plate (ColorPickerDialogFragment) on the invoice's
     * current colour, as readColor loaded it; the colour saved there becomes the invoice's colour.
     */
    fun showColorPlate() {
        ColorPickerDialogFragment().apply {
            // With no colour loaded yet, the key is left out and the plate gets an empty bundle.
            arguments = Bundle().apply { factorViewModel.colorEvents.value?.let { putInt("current_color_params", it) } }
            // The saved colour goes straight to changeThemeColor; this dialog keeps no copy.
            listener = ColorSelectionListener { factorViewModel.changeThemeColor(it) }
        }.show(childFragmentManager, "fragment_color_plate")
    }

    /**
     * Called when refreshEvents delivers a Boolean. GONE also frees the colour group's layout
     * space, which INVISIBLE would keep.
     */
    fun setGroupVisible(isVisible: Boolean) {
        binding.grpBoxColor.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The arguments come in the order top, bottom, left, right, and each side is shown as a plain
     * decimal, e.g. 12 becomes "12".
     */
    fun setTopML_to(top: Int, bottom: Int, left: Int, right: Int) {
        binding.tvTopPaddingFrgShema.text = top.toString()
        binding.tvLeftPaddingFrgShema.text = left.toString()
        binding.tvBottomPaddingFrgShema.text = bottom.toString()
        binding.tvRightPaddingFrgShema.text = right.toString()
    }
}
