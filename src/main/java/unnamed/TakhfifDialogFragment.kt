/*
 * Shows a dialog where a discount is entered either as a percent or as a fixed amount, then hands
 * the result to a listener. onCreateView inflates the layout, checks that every required view
 * exists, builds the binding, fills the form from takhfifData and wires the text watchers, the
 * type radio group and the register button. updateInputMode switches which input is visible, and
 * onStart sizes, centers and styles the window. The binding is only set inside onCreateView, so
 * updateInputMode and onStart rely on onCreateView having returned a view. A valid register press
 * changes takhfifData in place, passes its amount, percent and mode to onDiscountChanged and
 * dismisses the dialog.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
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
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textfield.TextInputLayout
import com.lorvanex.R
import com.lorvanex.cus_view.CusNumberEdit
import com.lorvanex.cus_view.CusPoolEditText
import com.lorvanex.cus_view.TextViewCusOnvan

class TakhfifDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only after all required views are found; reading it before that, or after
     * onCreateView returned null, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PersonListBinding
    @JvmField var viewModel: DiscountListener? = null
    /**
     * Prefills the form and is changed in place on register; when it is null the form opens in
     * amount mode, and the register button neither reports nor dismisses.
     */
    @JvmField var takhfifData: PriceCalculation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val root = inflater.inflate(
            R.layout.frg_dialog_takhfif,
            container, false
        )
        val btnRegister = root.findViewById<Button>(R.id.btn_sabt_takhfif)
        val edtAmountFactor = root.findViewById<CusPoolEditText>(R.id.edt_amount_takhfif_fact)
        val edtDarsadTakhfif = root.findViewById<CusNumberEdit>(R.id.edt_off_darsad)
        val guideline = root.findViewById<Guideline>(R.id.guideline31)
        val ll = root as LinearLayout
        val rbAmount = root.findViewById<RadioButton>(R.id.rb_amount)
        val rbDarsad = root.findViewById<RadioButton>(R.id.rb_percent)
        val rgType = root.findViewById<RadioGroup>(R.id.rg_type_takhfif)
        val tvDarsad = root.findViewById<TextViewCusOnvan>(R.id.tv_darsad)

        // If any lookup returned null, the failure is reported and null is returned, so no content
        // view is created and binding stays unassigned.
        if (listOf(btnRegister, edtAmountFactor, edtDarsadTakhfif, guideline, rbAmount, rbDarsad, rgType, tvDarsad).any { it == null }) {
            // Report the first required view, in layout order, that is missing.
            val missingId = listOf(
                R.id.btn_sabt_takhfif to btnRegister,
                R.id.edt_amount_takhfif_fact to edtAmountFactor,
                R.id.edt_off_darsad to edtDarsadTakhfif,
                R.id.guideline31 to guideline,
                R.id.rb_amount to rbAmount,
                R.id.rb_percent to rbDarsad,
                R.id.rg_type_takhfif to rgType,
                R.id.tv_darsad to tvDarsad
            ).first { it.second == null }.first
            ErrorReporter.report("Missing required view with ID: " + root.resources.getResourceName(missingId))
            return null
        }

        binding = PersonListBinding(ll, btnRegister, edtAmountFactor, edtDarsadTakhfif, rbAmount, rbDarsad, rgType, tvDarsad)
        ll.layoutDirection = View.LAYOUT_DIRECTION_RTL

        try {
            // Any exception from requesting the no-title feature is ignored so the view is still
            // returned.
            dialog?.getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (_: Exception) {}

        // Each field's tag keeps the raw number beside its formatted text; without data, amount
        // mode is shown.
        takhfifData?.let { data ->
            (binding.edtOffDarsad as CusNumberEdit).editText1.setText(FormatUtils.formatAmount(data.percent))
            (binding.edtOffDarsad as CusNumberEdit).editText1.tag = data.percent
            (binding.edtAmount as CusPoolEditText).editText1.setText(FormatUtils.formatAmount(data.amount))
            (binding.edtAmount as CusPoolEditText).editText1.tag = data.amount
            // The radio group listener is attached further down, so checking a button here does
            // not switch the mode; updateInputMode is called directly instead, with true (amount)
            // when isPercent is false.
            if (data.isPercent) (binding.rbPercent as RadioButton).isChecked = true else (binding.rbAmount as RadioButton).isChecked = true
            updateInputMode(data.isPercent.not())
        } ?: updateInputMode(true)

        // The same view is cast to both TextInputLayout and CusNumberEdit, so CusNumberEdit must
        // be a TextInputLayout subtype or this cast throws.
        val inputLayout = binding.edtOffDarsad as TextInputLayout
        val iconDrawable = (binding.root as LinearLayout).context.getDrawable(R.drawable.round_percent_24)
        val iconColor = (binding.root as LinearLayout).context.getColor(R.color.silver_dark)

        // getDrawable can return null; the custom percent end icon and its tint are set only when
        // the drawable exists.
        iconDrawable?.let {
            inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            inputLayout.setEndIconTintList(ColorStateList.valueOf(iconColor))
            inputLayout.endIconDrawable = it
        }

        (binding.edtOffDarsad as CusNumberEdit).editText1.gravity = Gravity.CENTER
        (binding.edtOffDarsad as CusNumberEdit).editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Limits the percent to two characters: typing "123" becomes "12" with the cursor
                // at 2. The setText call runs this watcher again, but the length is then 2, so it
                // stops.
                if ((s?.length ?: 0) > 2) {
                    (binding.edtOffDarsad as CusNumberEdit).editText1.setText(s?.subSequence(0, 2)?.toString() ?: "")
                    (binding.edtOffDarsad as CusNumberEdit).editText1.setSelection(2)
                }
            }
        })

        (binding.edtAmount as CusPoolEditText).setFragmentManager(childFragmentManager)
        (binding.edtAmount as CusPoolEditText).editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Once the amount text reaches 9 characters, the cursor is placed at the end.
                if ((s?.length ?: 0) >= 9) {
                    (binding.edtAmount as CusPoolEditText).editText1.setSelection(s.toString().length)
                }
            }
        })

        (binding.btnSabtTakhfif as Button).setOnClickListener {
            // Commas are stripped before parsing, so "1,500" reads as 1500; text that does not
            // parse becomes 0.0. A percent must be strictly between 0 and 100 ("100" and "0"
            // fail), and an amount must be above 0. An invalid value does nothing and the dialog
            // stays open.
            val isPercent = (binding.rbPercent as RadioButton).isChecked
            val isValid: Boolean
            val value: Double
            if (isPercent) {
                val raw = (binding.edtOffDarsad as CusNumberEdit).editText1.text.toString().replace(",", "")
                value = raw.toDoubleOrNull() ?: 0.0
                isValid = value > 0 && value < 100
            } else {
                val raw = (binding.edtAmount as CusPoolEditText).editText1.text.toString().replace(",", "")
                value = raw.toDoubleOrNull() ?: 0.0
                isValid = value > 0
            }

            if (isValid) {
                takhfifData?.let { data ->
                    data.isPercent = isPercent
                    // Only the value of the chosen mode is overwritten; the other keeps its
                    // earlier value and is still passed to onDiscountChanged.
                    if (isPercent) data.percent = value else data.amount = value
                    viewModel?.onDiscountChanged(data.amount, data.percent, data.isPercent)
                    dismiss()
                }
            }
        }

        (binding.rgTypeTakhfif as RadioGroup).setOnCheckedChangeListener { _, checkedId ->
            updateInputMode(checkedId == R.id.rb_amount)
        }

        return binding.root as LinearLayout
    }

    /**
     * With true, the amount field is shown and the percent label and field are hidden; with false
     * it is the other way round.
     */
    fun updateInputMode(showAmount: Boolean) {
        if (showAmount) {
            binding.apply {
                (tvDarsad as TextViewCusOnvan).visibility = View.GONE
                (edtOffDarsad as CusNumberEdit).visibility = View.GONE
                (edtAmount as CusPoolEditText).visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                (tvDarsad as TextViewCusOnvan).visibility = View.VISIBLE
                (edtOffDarsad as CusNumberEdit).visibility = View.VISIBLE
                (edtAmount as CusPoolEditText).visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window

        // On API 30 and above the width comes from the current window metrics; below that, from
        // ErrorLogger.windowWidth.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = (binding.root as LinearLayout).context
                .getSystemService(WindowManager::class.java)!!.currentWindowMetrics
            metrics.bounds.width()
        } else {
            ErrorLogger.windowWidth(window)
        }

        // The dialog takes 95% of that width, e.g. 1080 px gives 1026 px; a width of zero or less
        // falls back to MATCH_PARENT, and the height wraps the content.
        window?.setLayout(
            if (width > 0) (width * 0.95).toInt() else WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // Centers the window and replaces its background with the stroked dialog drawable.
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable((binding.root as LinearLayout).context.getDrawable(R.drawable.strok_dialg_frg))
        }
    }
}
