/*
 * Dialog that lets the user start a document for one person, whose id and display name come from
 * the fragment arguments. onCreateView binds the layout and wires each card's click. Each card
 * except the one given DialogOpenClickListener works the same way: it writes a kind number and
 * personalId into the injected extIntentFactor, stores extIntentFactor.saveState() under
 * "intent_parameters", starts the target activity and dismisses the dialog. onStart later sizes
 * and centres the dialog window, so it relies on binding already being set by onCreateView.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.factor.FactorActivity
import com.lorvanex.factor.AcFactRTUN
import com.lorvanex.chek.ChekEditorActivity
import com.lorvanex.naghd.SelectNaghdFromListActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint()
class FactAddDialogFragment : BaseDialogFragment (),View.OnClickListener {

    /**
     * Set in onCreateView; onStart, openReturn and onClick all read it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: ResFactAddBinding
    /**
     * Stays 0 when the arguments lack "personal_id", and that 0 is then passed on as second with
     * every launch.
     */
    @JvmField
    var personalId = 0L
    private var name = ""
    @Inject
    lateinit var extIntentFactor: FactorPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.res_fact_add, container, false)
        // Reports the first required view that the layout lacks
        var missingId = R.id.btn_bargasht_az_forosh
        // The block returns null at the first view it cannot find, and the elvis below then throws
        // with missingId still holding that view's id, because missingId is updated before each
        // lookup. Guidelines and the button TextViews are looked up only to prove they exist; only
        // the five cards and the name text go into the binding.
        binding = run bind@{
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            missingId = R.id.btn_bargasht_az_kharid
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            missingId = R.id.btn_giv_naghd
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            missingId = R.id.btn_my_cheq
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            missingId = R.id.btn_pishfact_new
            ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            missingId = R.id.card_fact_bargasht_az_forosh
            val bargashtAzForosh = ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@bind null
            missingId = R.id.card_fact_bargasht_az_kharid
            val bargashtAzKharid = ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@bind null
            missingId = R.id.card_fact_frsh
            val frosh = ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@bind null
            missingId = R.id.card_fact_khard
            val kharid = ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@bind null
            missingId = R.id.card_fact_pish_fact
            val pishFact = ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@bind null
            missingId = R.id.guideline57
            ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@bind null
            missingId = R.id.guideline57_bargasht_az_forosh
            ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@bind null
            missingId = R.id.guideline57_bargasht_az_kharid
            ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@bind null
            missingId = R.id.guideline57_pishfact_new
            ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@bind null
            missingId = R.id.guideline58
            ViewBindings.findChildViewById<Guideline>(root, missingId) ?: return@bind null
            missingId = R.id.tv_name_daryaft
            val nameDaryaft = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            ResFactAddBinding(root as ConstraintLayout, bargashtAzForosh, bargashtAzKharid, frosh, kharid, pishFact, nameDaryaft)
        } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Window.requestFeature throws once the window's content has been set, and the exception
        // is ignored so view creation carries on.
        try {dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)} catch(ignored: Exception) {}

        // Without arguments, personalId stays 0 and the name text keeps the layout's own text.
        arguments?.let {
            personalId = it.getLong("personal_id", 0L)
            // A missing "name" yields an empty name, so the label shows the barayeh string
            // followed only by a space.
            name = it.getString("name","")
            ((binding.nameText as TextView) as TextView).text = "${getString(com.lorvanex.R.string.barayeh)} ${name}"
        }

        ((binding.extra as CardView) as CardView).setOnClickListener(this)
        ((binding.buffer as CardView) as CardView).setOnClickListener(this)

        // The return cards open the returns screen with their kind (3 of a sale, 2 of a purchase)
        // and this person; the proforma card opens a new proforma for the person.
        ((binding.parent as CardView) as CardView).setOnClickListener { openReturn(3) }
        ((binding.label as CardView) as CardView).setOnClickListener { openReturn(2) }
        ( (binding.cache as CardView)  as CardView).setOnClickListener(DialogOpenClickListener(this))
        return binding.owner
    }



    override fun onStart() {
        super.onStart()
        // The non-null assertion assumes the fragment is shown as a dialog; otherwise it throws
        // here.
        val pd: Dialog = dialog!!
        val window = pd.window
        pd.window?.attributes?.windowAnimations = R.style.DialogAnimation
        var screenWidth = -1

        // From API 30 the width is read from the current window metrics; older versions rely on
        // AppUtils.getScreenWidth.
        if( Build.VERSION.SDK_INT >= 30) {
            screenWidth = binding.owner.context.getSystemService(WindowManager::class.java).getCurrentWindowMetrics().getBounds().width()
        }
        else{
            screenWidth = AppUtils.getScreenWidth(window)
        }


        // The dialog takes 85% of the width, e.g. 1080 becomes 918; a width of 0 or less, such as
        // the initial -1, falls back to MATCH_PARENT.
        val w = screenWidth
        pd.window?.setLayout(
            if (w > 0) (w * 0.85).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(binding.owner.context.getDrawable(R.drawable.strok_bk_dlg))
        }
    }





    /**
     * kind goes into label and the person into second before saveState, so AcFactRTUN receives
     * both in "intent_parameters".
     */
    private fun openReturn(kind: Int) {
        val intent = Intent(binding.owner.context, AcFactRTUN::class.java)
        extIntentFactor.label = kind
        extIntentFactor.second = personalId
        intent.putExtra("intent_parameters", extIntentFactor.saveState())
        binding.owner.context.startActivity(intent)
        dialog?.dismiss()
    }

    /**
     * Views are matched by identity against the two bound cards; a click from any other view does
     * nothing.
     */
    override fun onClick(v: View) {
        if (v === binding.extra) {
            // Both cards open FactorActivity and differ only in label, 1 here and 0 for
            // binding.buffer.
            val intent = Intent(binding.owner.context, FactorActivity::class.java)
            extIntentFactor.label = 1
            extIntentFactor.second = personalId
            intent.putExtra("intent_parameters", extIntentFactor.saveState())
            binding.owner.context.startActivity(intent)
            dialog?.dismiss()

        }
        else if (v === binding.buffer)  {

            val intent = Intent(binding.owner.context, FactorActivity::class.java)
            extIntentFactor.label = 0
            extIntentFactor.second = personalId
            intent.putExtra("intent_parameters", extIntentFactor.saveState())
            binding.owner.context.startActivity(intent)
            dialog?.dismiss()

        }

    }


}
