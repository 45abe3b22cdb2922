package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput
import com.lorvanex.cus_view.CusNumberEditQty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits one line of the invoice being written (temp_riz_factor): the line "id_temp_rizFact", or the
 * line of product "id_product" (a new line for it when the invoice has none). Name, quantity, unit
 * price and description are typed in, the discount comes from the discount dialog; saving works the
 * line out, stores it and tells [editCallback].
 */
class AddInvoiceItemDialog : DialogFragmentBase(), TextWatcher, DiscountListener {
    lateinit var binding: DebtSmsPreviewBinding
    @JvmField var editCallback: EditCallback? = null
    /** The line being edited. */
    @JvmField var invoiceData = FactorRow()
    private lateinit var nameInput: CusEditTextInput
    private lateinit var qtyInput: CusNumberEditQty

    fun Z(args: Bundle?) {
        arguments = args
    }

    fun f0(manager: FragmentManager, tag: String?) = show(manager, tag)

    /** The names the invoice lines screen's product action uses: setArguments, show. */
    fun setArgs(args: Bundle?) = Z(args)

    fun showDialog(manager: FragmentManager, tag: String?) = f0(manager, tag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = inflater.inflate(R.layout.dialog_add_invoice_item, container, false)
        root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        nameInput = root.findViewById(R.id.edt_name_add_riz)
        qtyInput = root.findViewById(R.id.edt_qty_add_riz)
        binding = DebtSmsPreviewBinding(0).apply {
            this.root = root
            amountInput = root.findViewById(R.id.edt_price_add_riz)
            descriptionInput = root.findViewById(R.id.edt_des_add_riz)
            amount = root.findViewById(R.id.tv_off_add_riz)
            statusText = root.findViewById(R.id.tv_total_add_riz)
            saveNewButton = root.findViewById(R.id.btn_save_add_riz)
        }
        binding.amountInput.editText1.addTextChangedListener(BindingWatcher(this, 8.toByte()))
        binding.amountInput.editText1.addTextChangedListener(this)
        qtyInput.editText1.addTextChangedListener(this)
        binding.amount.setOnClickListener {
            val dialog = TakhfifDialogFragment()
            dialog.takhfifData = buildCalculation()
            dialog.viewModel = this
            dialog.show(parentFragmentManager, "fragment_takhfif")
        }
        binding.saveNewButton.setOnClickListener { save() }
        val args = requireArguments()
        val repo = getViewModel().productRepo
        lifecycleScope.launch(Dispatchers.IO) {
            val tempId = args.getLong("id_temp_rizFact")
            val productId = args.getLong("id_product")
            val row = if (tempId > 0) repo.loadById(tempId) else repo.loadByProductId(productId).also { it.productId = productId }
            // A product not yet on the invoice starts a line of one in its unit, at its price and discount.
            if (row.id == 0L) ((getViewModel().factorRepo.target as com.lorvanex.product.DaoProduct).deleteProductById(productId) as ProductInfo?)?.let {
                row.productName = it.nameProduct
                row.unitName = it.nameVahed
                row.qty = 1.0
                row.unitPrice = it.unitPriceAmountProduct
                row.offAmount = it.offAmount
                row.offPercent = it.offDarsad
                row.isPercentOff = it.isOffDarsad
            }
            withContext(Dispatchers.Main) {
                invoiceData = row
                // Each field's watcher works the line out from both fields, so the values are read first.
                val qty = row.qty
                nameInput.editText1.setText(row.productName)
                binding.amountInput.editText1.setText(FormatUtils.formatAmount(row.unitPrice))
                qtyInput.editText1.setText(FormatUtils.formatAmount(qty))
                binding.descriptionInput.editText1.setText(row.description)
                updateLine()
            }
        }
        return root
    }

    /** The price the price field holds (its watcher keeps the number in the tag), 0 before one is typed. */
    fun getUnitPrice(): Double = binding.amountInput.editText1.tag as? Double ?: 0.0

    /** The invoice lines' view model, shared with the screen that opened the dialog. */
    fun getViewModel(): FactorViewModel2 = ViewModelProvider(requireActivity())[FactorViewModel2::class.java]

    /** The line's discount as the discount dialog reads and answers it. */
    fun buildCalculation() = PriceCalculation().apply {
        amount = invoiceData.offAmount
        percent = invoiceData.offPercent
        isPercent = invoiceData.isPercentOff
    }

    override fun onDiscountChanged(amount: Double, percent: Double, isPercent: Boolean) {
        invoiceData.offAmount = amount
        invoiceData.offPercent = percent
        invoiceData.isPercentOff = isPercent
        updateLine()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = updateLine()

    private fun quantity() = qtyInput.editText1.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0

    /** Works the line out from the form and shows its discount and total. */
    private fun updateLine() {
        val row = invoiceData
        row.qty = quantity()
        row.unitPrice = getUnitPrice()
        if (row.isPercentOff) row.offAmount = row.unitPrice * row.offPercent / 100.0
        FactorRepository.recalculate(row)
        binding.amount.text = getString(R.string.takhfif) + ": " +
            (if (row.isPercentOff) FormatUtils.formatAmount(row.offPercent) + "%" else FormatUtils.formatAmount(row.offAmount))
        binding.statusText.text = getString(R.string.mablagh_kol_donoghteh) + " " + FormatUtils.formatAmount(row.total)
    }

    private fun warn(message: Int, field: EditText): Boolean {
        AlertSnackbar.make(requireContext(), getString(message), R.drawable.ic_alert, -769226, 0, null).show()
        field.requestFocus()
        return false
    }

    private fun save() {
        val name = nameInput.editText1.text.toString().trim()
        val valid = when {
            name.isEmpty() -> warn(R.string.lotan_name_kala_ra_vared_konid, nameInput.editText1)
            quantity() <= 0 -> warn(R.string.lotfan_qty_ra_vared_koni, qtyInput.editText1)
            getUnitPrice() < 0 -> warn(R.string.lotfan_price_ra_vared_konid, binding.amountInput.editText1)
            else -> true
        }
        if (!valid) return
        updateLine()
        val row = invoiceData
        row.productName = name
        row.description = binding.descriptionInput.editText1.text.toString()
        val repo = getViewModel().productRepo
        lifecycleScope.launch(Dispatchers.IO) {
            if (row.id > 0) repo.update(row) else repo.insertRow(row)
            withContext(Dispatchers.Main) {
                editCallback?.onEditChanged(false)
                dismiss()
            }
        }
    }
}
