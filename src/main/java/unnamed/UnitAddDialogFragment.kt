/*
 * Dialog that builds its views, prefills the unit name from the arguments and starts onJobs on the
 * IO dispatcher. The save button validates the entry before handing it to the view model. onStart
 * then sizes the window to 95% of the screen width and centres it.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.lorvanex.R
import com.lorvanex.cus_view.CusAutoTextInput
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog that collects a unit name and passes a non-empty entry to sabtVahedKala. It closes
 * whenever viewModel.saved emits; viewModel.cache brings the stored units' names.
 */
@AndroidEntryPoint()
class UnitAddDialogFragment : BaseDialogFragment () {

    /**
     * Read as the root (first), the save button (second) and the name input (third), matching the
     * order passed to its constructor in onCreateView.
     */
    lateinit var binding: DataHelper
    var listener: UnitAddListener? = null
    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is destroyed.
     */
    private val viewModel: RepositoryHolder by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.frg_vahed_kal, container, false)
        // Reports the first required view that the layout lacks
        var missingId = R.id.btn_sabt_vahed
        // Returns null at the first missing view so the elvis can name it; constraintLayout and
        // textView25 are only checked for presence.
        binding = run bind@{
            val sabtButton = ViewBindings.findChildViewById<Button>(root, missingId) ?: return@bind null
            missingId = R.id.constraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(root, missingId) ?: return@bind null
            missingId = R.id.edt_name_vahed
            val nameInput = ViewBindings.findChildViewById<CusAutoTextInput>(root, missingId) ?: return@bind null
            missingId = R.id.textView25
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            DataHelper(root as ConstraintLayout, sabtButton, nameInput, 2.toByte())
        } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))



        // Registered with the fragment as lifecycle owner, and every emission dismisses the dialog
        // whatever its value.
        viewModel.saved.e(this) { s ->
            dismiss()
        }
        // The stored units' names (onJobs) become the name field's suggestions.
        viewModel.cache.observe(this, ValueObserver(DispatchingCallback(this, 15), 15))
        (binding.second as View).setOnClickListener {
            // Always passes true, so the only check that can fail is an empty name.
            sabtCheck(true)
        }

        // The field is prefilled only when the key is present; a null stored value becomes an
        // empty string.
        arguments?.let {
            if (it.containsKey("name_vahed_kala")) {
                (binding.third as CusAutoTextInput).myEditText.setText(it.getString("name_vahed_kala",""))
            }
        }





        // Each onCreateView starts a new load, running in the view model's scope rather than the
        // view's.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onJobs()
        }

        return binding.first as View
    }

    private fun sabtCheck(reyali: Boolean) {
        // Whitespace-only text is not empty and is passed on; an empty field shows the snackbar
        // instead.
        if (reyali && (binding.third as CusAutoTextInput).text.isNotEmpty()) {

            viewModel.sabtVahedKala((binding.third as CusAutoTextInput).text)

        } else{

            Snackbar.make(binding.first as View, "نام  را پر کنید.", Snackbar.LENGTH_LONG).show()

        }


    }


    override fun onStart() {
        super.onStart()
        // Throws if the fragment is not being shown as a dialog.
        val pd: Dialog = dialog!!
        val window = pd.window
        pd.window?.attributes?.windowAnimations = R.style.DialogAnimation
        var screenWidth = -1

        if( Build.VERSION.SDK_INT >= 30) {
            screenWidth = (binding.first as View).context.getSystemService(WindowManager::class.java).getCurrentWindowMetrics().getBounds().width()
        }
        else{
            screenWidth = AppUtils.getScreenWidth(window)
        }


        // 95% of the width, e.g. 1080 becomes 1026; a width of 0 or less falls back to
        // MATCH_PARENT.
        val w = screenWidth
        pd.window?.setLayout(
            if (w > 0) (w * 0.95).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable((binding.first as View).context.getDrawable(R.drawable.strok_bk_dlg))
        }

    }


}
