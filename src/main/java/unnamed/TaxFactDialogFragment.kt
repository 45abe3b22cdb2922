/*
 * Edits the tax settings of a PriceCalculation in a centered dialog. It inflates a fixed layout
 * and requires nine views, keeping seven of them in a FactorPresenter. If taxFact was set before
 * creation, it prefills the percentage field and two complementary pairs of radio buttons. A
 * TaxFactClickListener and a BindingWatcher text watcher both receive this fragment and carry out
 * the rest of the interaction.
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
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.cus_view.CusNumberEdit
import com.lorvanex.cus_view.TextViewCusOnvan

class TaxFactDialogFragment() : BaseDialogFragment() {

    lateinit var binding: FactorPresenter
    /**
     * Must be assigned before onCreateView runs if the form should be prefilled; a null value
     * leaves the field and the radio buttons untouched.
     */
    @JvmField
    var taxFact: PriceCalculation? = null
    /**
     * Not assigned in this class, so any read before something outside sets it throws.
     */
    lateinit var viewModel: TaxFactViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.frg_dialog_tax_fact, container, false)
        val saveButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_sabt_tax)
            ?: throw missingView(view, R.id.btn_sabt_tax)
        val amountEdit = ViewBindings.findChildViewById<CusNumberEdit>(view, R.id.edt_dar100_tax_fact)
            ?: throw missingView(view, R.id.edt_dar100_tax_fact)
        val root = view as LinearLayout
        val afterFee = ViewBindings.findChildViewById<RadioButton>(view, R.id.rb_after_hazine)
            ?: throw missingView(view, R.id.rb_after_hazine)
        val afterDiscount = ViewBindings.findChildViewById<RadioButton>(view, R.id.rb_after_takhfif)
            ?: throw missingView(view, R.id.rb_after_takhfif)
        val beforeFee = ViewBindings.findChildViewById<RadioButton>(view, R.id.rb_before_hazine)
            ?: throw missingView(view, R.id.rb_before_hazine)
        val beforeDiscount = ViewBindings.findChildViewById<RadioButton>(view, R.id.rb_before_takhfif)
            ?: throw missingView(view, R.id.rb_before_takhfif)
        // These views are not kept but must be present in the layout
        ViewBindings.findChildViewById<RadioGroup>(view, R.id.rg_before_hazine)
            ?: throw missingView(view, R.id.rg_before_hazine)
        ViewBindings.findChildViewById<RadioGroup>(view, R.id.rg_before_takhfif)
            ?: throw missingView(view, R.id.rg_before_takhfif)
        ViewBindings.findChildViewById<TextViewCusOnvan>(view, R.id.textView3)
            ?: throw missingView(view, R.id.textView3)
        ViewBindings.findChildViewById<TextViewCusOnvan>(view, R.id.textViewCusOnvan)
            ?: throw missingView(view, R.id.textViewCusOnvan)
        binding = FactorPresenter(root, saveButton, amountEdit, afterFee, afterDiscount, beforeFee, beforeDiscount, 12)
        binding.root.apply {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        try {
            // Failure to drop the title bar, including a null dialog or window, is ignored.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        } catch (e: Exception) {

        }
        taxFact?.let { tax ->
            binding.editText1.editText1.apply {
                // Whole percentages are shown without decimals: 9.0 becomes "9", while 9.5 has
                // toLong 9, which does not equal 9.5, so it shows "9.5".
                setText(
                    tax.taxDarsad.toLong().takeIf { it.toDouble() == tax.taxDarsad }?.toString()
                        ?: tax.taxDarsad.toString()
                )
                // The tag keeps the original Double next to the formatted text.
                tag = tax.taxDarsad
            }
            binding.apply {
                // Each pair is set as opposites, so exactly one button of each pair is checked.
                cache.isChecked = tax.isTaxAfterFee
                counter.isChecked = tax.isTaxAfterFee.not()
                buffer.isChecked = tax.isTaxBeforeDiscount
                extra.isChecked = tax.isTaxBeforeDiscount.not()
            }
        }

        binding.parent.setOnClickListener(
            TaxFactClickListener(this)
        )
        binding.editText1.editText1.addTextChangedListener(
            BindingWatcher(
                this, 10
            )
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width()
        } else WindowUtils.getWindowWidth(window)

        width.let { w ->
            window?.setLayout(if (w > 0) (w * 0.95).toInt() else -1, -2)
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_dialg_frg))
        }

    }

    /**
     * Same helper as in the other dialog: it reports the missing view by its resource name.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
