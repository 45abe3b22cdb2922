/*
 * Shows a bottom-anchored action dialog for one product. It inflates a fixed layout, checks that
 * every required child view exists, and sends each tap through one onClick. When arguments are
 * present, the product id is read and a search runs in the view model's scope off the main thread.
 * Results come back through two observed channels, whose observer objects receive this fragment.
 * The report, delete and edit actions all read productInfo, which starts as an empty ProductInfo
 * until something assigns it.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.product.ProductFormActivity
import com.lorvanex.product.KalaReportDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductMenuDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView, while onStart and onClick read it, so both depend on
     * onCreateView having run first.
     */
    lateinit var binding: FrgDlgBarcodeBinding

    private val viewModel: ProductRepository by viewModels()

    var productInfo: ProductInfo = ProductInfo()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.frg_sho_mnu_kala, container, false)
        val root = view as LinearLayout
        // Each lookup throws through missingView when its id is absent, so a layout lacking any of
        // these five views fails at creation instead of at a later click.
        val img = ViewBindings.findChildViewById<ImageView>(view, R.id.img_down__menu_kala_dlg)
            ?: throw missingView(view, R.id.img_down__menu_kala_dlg)
        val del = ViewBindings.findChildViewById<TextView>(view, R.id.tv_del_menu_kala_dlg)
            ?: throw missingView(view, R.id.tv_del_menu_kala_dlg)
        val edit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_edit_menu_kala_dlg)
            ?: throw missingView(view, R.id.tv_edit_menu_kala_dlg)
        val name = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name_menu_kala_dlg)
            ?: throw missingView(view, R.id.tv_name_menu_kala_dlg)
        val rep = ViewBindings.findChildViewById<TextView>(view, R.id.tv_rep_menu_kala_dlg)
            ?: throw missingView(view, R.id.tv_rep_menu_kala_dlg)
        binding = FrgDlgBarcodeBinding(root, img, del, edit, name, rep)
        binding.root.apply {
            // Forces right-to-left layout whatever the device locale is.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        try {
            // requestFeature has to happen before the dialog shows content; any failure here,
            // including a null dialog or window, is swallowed so the view is still returned.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        } catch (ignore: Exception) {
        }


        // Both observers are bound to this fragment as lifecycle owner and are given the fragment
        // itself to act on.
        viewModel.firstChannel.observe(
            this, ProductSearchResponse(
                this
            )

        )
        viewModel.secondChannel.observe(
            this,
            VoiceRecognitionHandler(this)

        )

        binding.img.setOnClickListener(this)
        binding.del.setOnClickListener(this)
        binding.edit.setOnClickListener(this)
        binding.rep.setOnClickListener(this)

        // With no arguments no search starts at all; a bundle without "id_product" still starts a
        // search, using id 0.
        arguments?.let {
            val id = it.getLong("id_product", 0L)
            val value = viewModel
            // Runs searchProduct on the IO dispatcher so it stays off the main thread; the job
            // belongs to the view model's scope, not to this view.
            value.viewModelScope.launch(Dispatchers.IO) {
                value.searchProduct(id)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Closes the hosting dialog together with its view.
        getDialog()?.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        // On API 30 and later the width comes from the current window metrics; older versions ask
        // WindowUtils for it.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width()
        } else WindowUtils.getWindowWidth(window)

        width.let { w ->
            window?.setLayout(if (w > 0) (w * 0.99).toInt() else -1, -2)
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
        }

    }

    override fun onClick(v: View) {
        // Views are matched by identity against the bound views.
        if (v == binding.rep) {
            val intent = Intent(binding.root.context, KalaReportDetailActivity::class.java)
            // A null id is sent as 0 and a null name as an empty string.
            intent.putExtra("id_product", productInfo.idProduct ?: 0L)
            intent.putExtra("name", productInfo.nameProduct ?: "")
            startActivity(intent)
        } else if (v == binding.del) {
            try {
                val context = binding.root.context
                // Asks for confirmation before deleting; the positive action is handed to
                // DeletionDialogHelper with this fragment, and any exception means no dialog is
                // shown.
                val builder = AlertDialogBuilder(context, 3)
                builder.title = getString(R.string.ekhtar_hazf)
                builder.message =
                    " ${getString(R.string.aya_mayael_be_adam_namsh_in_kala_hasteed)}-> ${productInfo.nameProduct}"
                builder.negativeText = getString(R.string.enceraf)
                builder.positiveText = getString(R.string.bale)
                builder.onPositiveClick = DeletionDialogHelper(this, 13)
                builder.show()
            } catch (e: Exception) {
            }
        } else if (v == binding.edit) {
            try {
                startActivity(
                    Intent(
                        context,
                        ProductFormActivity::class.java
                    ).apply {
                        putExtra(
                            "id_product",
                            productInfo.idProduct ?: 0L
                        )
                    })
            } catch (ignore: Exception) {

            }
        } else if (v == binding.img) {
            // The image acts as the close control.
            dialog?.dismiss()
        }
    }

    /**
     * The message names the missing view by its full resource name, not its numeric id.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))


}
