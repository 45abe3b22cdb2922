/*
 * Presents a payment menu as a dialog for one person. The arguments supply personal_id and name,
 * and the title joins a string resource, a space and the name. Three buttons go through onClick,
 * while a fourth has its own listener. Each onClick path passes the person's id to an activity,
 * either through a filled injected holder or as plain extras, and then dismisses the dialog.
 * onResume sizes the window from the screen width, centres it and sets its background. Z stores
 * the arguments and f0 shows the dialog, so Z must run before f0 for the id and name to be read.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.lorvanex.R
import com.lorvanex.chek.ChekEditorActivity
import com.lorvanex.chek.SelectChekFromListActivity
import com.lorvanex.databinding.ResPopMenuPayBinding
import com.lorvanex.naghd.NaghdActivity
import com.lorvanex.factor.PdfFactorSettingsActivity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentDialogFragment(): DialogFragment(), View.OnClickListener {


    private lateinit var binding : ResPopMenuPayBinding
    @Inject
    lateinit var extIntentCash : ExtIntentDefault
    @Inject
    lateinit var extIntentNaghd : NaghdIntentParams
    @Inject
    lateinit var extIntentChek : TopicArzRequest

    /**
     * Defaults to an empty name and id 0 when the arguments or their keys are missing; the title
     * then shows only the prefix and a space.
     */
    private  var name : String = ""
    private  var personalId : Long = 0

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ): View? {
        this.binding = ResPopMenuPayBinding.inflate(inflater, container, false)
        try {
            // The no-title feature is requested on the dialog window before the content is
            // attached, and any failure here is ignored.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        catch (e : Exception){

        }
        arguments?.let {
            this.personalId = it.getLong("personal_id", 0L)
            this.name = it.getString("name", "")
        }
        val txt = getString(R.string.pardakht_be) + " " + this.name
        binding.tvNamePardakht.text = txt
        this.binding.btnCash.setOnClickListener(this)
        binding.btnChek.setOnClickListener(this)
        this.binding.btnSanad.setOnClickListener(this)
        // Unlike the other buttons, this one finishes the hosting activity after starting the
        // settings screen instead of dismissing the dialog.
        this.binding.btnMychek.setOnClickListener({

            startActivity(
                Intent(
                    binding.root.context,
                    PdfFactorSettingsActivity::class.java
                ))
            activity?.finish()
        })
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        val dlg = dialog
        var width : Int = -1
        val dialogWindow = dlg!!.window

        // On API 30 and above, the width comes from the window manager's current window metrics;
        // older versions get it from ErrorLogger.windowWidth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            width = binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width()
        } else
            width = ErrorLogger.windowWidth(dialogWindow)
        // 80% of the available width, or the full width when it is unknown
        if (dialogWindow != null) {
            // Example: a width of 1080 gives 864 pixels, while 0 or a negative width falls back to
            // MATCH_PARENT; the height always wraps the content.
            dialogWindow.setLayout(
                if (width
                    > 0
                ) (width * 0.8).toInt() else WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }


        dialogWindow?.let {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
        }
    }
    override fun onClick(v: View) {

        if (v == binding.btnCash){
            // The injected holder is changed in place and then turned into the intent_parameters
            // extra by toBundle, so its fields have to be set before that call.
            this.extIntentNaghd.kind = 2
            this.extIntentNaghd.isDaryaft = false
            this.extIntentNaghd.personalId = personalId
            startActivity(
                Intent(
                    binding.root.context,
                    NaghdActivity::class.java
                ).putExtra(
                    "intent_parameters",
                    this.extIntentNaghd.toBundle()
                )
            )
            this.dialog?.dismiss()
        }
        else if (v == binding.btnChek){
            // The cheque path sets isDaryaft to true and fromType to 2 on its own holder, whereas
            // the cash path sets isDaryaft to false.
            this.extIntentChek.isDaryaft = true
            this.extIntentChek.personalId = personalId
            this.extIntentChek.fromType = 2
            startActivity(
                Intent(
                    binding.root.context,
                    ChekEditorActivity::class.java
                )
                    .putExtra(
                        "intent_parameters",
                        this.extIntentChek.toBundle()
                    )
            )
            this.dialog?.dismiss()
        }
        else if (v == this.binding.btnSanad){
            // This path uses neither injected holder and passes is_from_spend and personal_id as
            // plain intent extras.
            startActivity(
                Intent(
                    binding.root.context,
                    SelectChekFromListActivity::class.java
                ).putExtra("is_from_spend", true)
                    .putExtra("personal_id", personalId)
            )
            this.dialog?.dismiss()
        }
    }




    /** setArguments(args): the name the person screen calls. */
    fun Z(args: Bundle?) {
        arguments = args
    }

    /** show(manager, tag): the name the person screen calls. */
    fun f0(manager: FragmentManager, tag: String?) = show(manager, tag)
}
