/*
 * Shows a dialog for entering a value either as an amount or as a percent, together with a title,
 * and hands the result to [sayerSettings] on submit. onCreateView binds the layout's views by id
 * and prefills them, first from the arguments bundle and then from [sayerInfo]. It then picks the
 * visible input through toggleInputMode and attaches the watchers and listeners, each of which is
 * given this fragment. onResume sizes and centres the window every time the dialog shows. Both
 * sayerSettings and sayerInfo are read only when the code runs, so they must be set before the
 * dialog is shown to take effect.
 */
package unnamed

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput
import com.lorvanex.cus_view.CusNumberEdit
import com.lorvanex.cus_view.CusPoolEditText
import com.lorvanex.cus_view.TextViewCusOnvan

class AmountDialogFragment : BaseDialogFragment() {

    /**
     * Read from the "amount" argument, and its string form becomes the amount view's tag; submit
     * reads the field text, not this value.
     */
    var amount = 0.0
    /**
     * Taken from "name_arz"; when it is non-empty it is appended to the amount hint, so hint H and
     * name N become "H ( N )".
     */
    var personName = ""
    lateinit var binding: MenuAddBinding
    @JvmField
    var sayerSettings:PositionListener?= null
    @JvmField
    var sayerInfo : PriceCalculation?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {

        val view = inflater.inflate(R.layout.frg_dialog_sayer_fact, container, false)
        // missingId always holds the id of the view being looked up, so it names the first absent one
        var missingId = R.id.btn_sabt_sayer_fact
        // Each lookup leaves the block with null at the first absent view; the elvis branch then
        // reports that id and returns null, so no listeners get attached.
        binding = run bind@{
            val btnSabtSayerFact = ViewUtils.findChildViewById(view, missingId) as Button? ?: return@bind null
            missingId = R.id.edt_amount_sayer_fact
            val edtAmountSayerFact = ViewUtils.findChildViewById(view, missingId) as CusPoolEditText? ?: return@bind null
            missingId = R.id.edt_name_sayer_fact
            val edtNameSayerFact = ViewUtils.findChildViewById(view, missingId) as CusEditTextInput? ?: return@bind null
            missingId = R.id.edt_sayr_darsad
            val edtSayrDarsad = ViewUtils.findChildViewById(view, missingId) as CusNumberEdit? ?: return@bind null
            // The root itself is cast, so a layout whose root is not a LinearLayout throws
            // ClassCastException here.
            val layout = view as LinearLayout
            missingId = R.id.rb_amount
            val rbAmount = ViewUtils.findChildViewById(view, missingId) as RadioButton? ?: return@bind null
            missingId = R.id.rb_percent
            val rbPercent = ViewUtils.findChildViewById(view, missingId) as RadioButton? ?: return@bind null
            missingId = R.id.rg_type_sayer
            val rgTypeSayer = ViewUtils.findChildViewById(view, missingId) as RadioGroup? ?: return@bind null
            missingId = R.id.tv_darsad_sayer
            val tvDarsadSayer = ViewUtils.findChildViewById(view, missingId) as TextViewCusOnvan? ?: return@bind null
            MenuAddBinding(layout, btnSabtSayerFact, edtAmountSayerFact, edtNameSayerFact, edtSayrDarsad,
                rbAmount, rbPercent, rgTypeSayer, tvDarsadSayer)
        } ?: run {
            ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }

        arguments?.let { bundle ->
            personName = bundle.getString("name_arz", "") ?: ""

            if (TextUtil.length(personName) > 0) {
                val baseHint = binding.edtAmountSayerFact.hint
                binding.edtAmountSayerFact.hint = "$baseHint ( $personName )"
            }

            // The title falls back to the sayer_hazineha string when the key is absent.
            val title = bundle.getString("sayer_onvan_text", getString(R.string.sayer_hazineha))
                ?: getString(R.string.sayer_hazineha)
            binding.edtNameSayerFact.editText1.setText(title)
            amount = bundle.getDouble("amount", 0.0)
        }
        sayerInfo?.let { sayerInfo ->
            binding.edtSayrDarsad.editText1.setText(FormatUtils.formatAmount(sayerInfo.darsadSayer))
            // The raw numbers are also kept as tags on the edit texts, next to the formatted text.
            binding.edtSayrDarsad.editText1.tag = sayerInfo.darsadSayer
            binding.edtAmountSayerFact.editText1.setText(FormatUtils.formatAmount(sayerInfo.sayerAmount))

            binding.edtAmountSayerFact.editText1.tag = sayerInfo.sayerAmount

            if (TextUtil.length(sayerInfo.name) > 0) {
                binding.edtNameSayerFact.editText1.setText(sayerInfo.name)
            } else {
                binding.edtNameSayerFact.editText1.setText(getString(R.string.sayer_hazineha))
            }

            // The radio button is checked before the group's change listener is attached further
            // down, so no listener fires here, and toggleInputMode applies the visibility
            // directly.
            if (sayerInfo.isAmountType) {
                 binding.rbAmount.isChecked = true
            }
            else {
                 binding.rbPercent.isChecked = true
            }
            // Without sayerInfo the dialog opens in amount mode, and no radio button is checked by
            // this code.
            toggleInputMode(sayerInfo.isAmountType)
        } ?: run { toggleInputMode(isAmountMode = true) }

        binding.root.apply {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            try { dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE) } catch (e: Exception) {}
        }

        // This tag goes on the amount view itself, not on its editText1, whose tag may hold the
        // sayerInfo amount.
        binding.edtAmountSayerFact.tag = amount.toString()
        binding.edtAmountSayerFact.setFragmentManager(parentFragmentManager)
        binding.edtAmountSayerFact.editText1.addTextChangedListener(NumberTextWatcher(this, 0))

        binding.btnSabtSayerFact.setOnClickListener(SubmitClickListener(this))
        binding.rgTypeSayer.setOnCheckedChangeListener(RadioCheckListener(this, 7))
        binding.edtSayrDarsad.editText1.addTextChangedListener(NumberTextWatcher(this, 1))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        // From API 30 the width comes from the current window metrics, and earlier versions use
        // ErrorLogger.screenWidth. A width of 1080 gives a dialog 1026 wide, while a non-positive
        // width falls back to MATCH_PARENT.
        val screenWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width()
        } else {
            ErrorLogger.screenWidth(window)
        }

        window?.apply {
            setLayout(
                if (screenWidth > 0) (screenWidth * 0.95).toInt() else WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_dialg_frg))
        }
    }

    /** Save: the costs as a percent or an amount, with their title, go to [sayerSettings]; the dialog closes. */
    fun submit() {
        val isPercent = binding.rbPercent.isChecked
        // Commas are stripped before parsing, so "1,250.5" reads as 1250.5, and empty or
        // unparsable text gives 0.0. Both values are sent in either mode, with isPercent saying
        // which radio button is checked.
        val percent = binding.edtSayrDarsad.editText1.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
        val amount = binding.edtAmountSayerFact.editText1.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
        sayerSettings?.onPositionUpdate(isPercent, percent, amount, binding.edtNameSayerFact.editText1.text.toString().trim())
        dismiss()
    }

    /**
     * Amount mode hides the percent label and field and shows the amount field; percent mode does
     * the reverse, so one input is visible at a time.
     */
    fun toggleInputMode(isAmountMode: Boolean) {
        binding.apply {
            if (isAmountMode) {
                tvDarsadSayer.visibility = View.GONE
                edtSayrDarsad.visibility = View.GONE

                edtAmountSayerFact.visibility = View.VISIBLE
            } else {
                tvDarsadSayer.visibility = View.VISIBLE
                edtSayrDarsad.visibility = View.VISIBLE

                edtAmountSayerFact.visibility = View.GONE
            }
        }
    }

}
