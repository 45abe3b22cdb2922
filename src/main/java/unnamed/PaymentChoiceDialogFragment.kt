/*
 * Shows a payment-choice dialog for one person named in the fragment arguments, and opens either
 * the cash screen or the cheque screen with that person's id. Attaching the fragment wraps the
 * host context and, once per instance, creates the parameter objects. The click handlers later
 * fill these objects and send them under the "intent_parameters" extra. onCreateView checks eleven
 * required views, keeps four of them in the binding, labels the header with the person's name and
 * wires the buttons. onStart then sizes the window to 80% of the measured width. Both cheque
 * buttons open ChekActivityMoshtari2 with the same settings, and every launch closes the dialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.lorvanex.R
import com.lorvanex.chek.ChekEditorActivity as ChekActivityMoshtari2
import com.lorvanex.naghd.NaghdActivity as NaghdtestActivity

class PaymentChoiceDialogFragment : BaseDialogFragment(), View.OnClickListener, GeneratedComponentHolder {

    private lateinit var binding: GivePardakhtBinding
    /**
     * name and personalId are filled from the arguments in onCreateView and keep these defaults
     * when no arguments bundle is set; personalId is the id that every outgoing intent carries.
     */
    private var name = ""
    private var personalId = 0L

    var componentContext: FragmentContextWrapper? = null
    var disableGetContextFix = false

    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads call inject(), and this flag limits its body to one run.
     */
    var injected = false

    /**
     * Created in inject(), so clicks need the fragment to have been attached first; a single
     * instance is reused, and its fields are overwritten on each click.
     */
    lateinit var extIntentNaghd: NaghdIntentParams

    /**
     * Shared by ChekClick and the btnSanad branch of onClick, which both set the same three fields
     * before packaging it.
     */
    lateinit var extIntentChek: TopicArzRequest

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails when the fragment is attached again to an activity other than the one its existing
        // wrapper was built on.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.res_give_pardakht, container, false)
        // missingId tracks the lookup in progress; for example, if the three buttons and cardSanad
        // are found but cardView7 is not, the failure message names cardView7.
        var missingId = R.id.btn_chek_moshtari
        val btnChekMoshtari = ViewLookup.findChildViewById(view, R.id.btn_chek_moshtari) as Button?
        if (btnChekMoshtari != null) {
            missingId = R.id.btn_giv_naghd
            val btnGivNaghd = ViewLookup.findChildViewById(view, R.id.btn_giv_naghd) as Button?
            if (btnGivNaghd != null) {
                missingId = R.id.btn_sanad
                val btnSanad = ViewLookup.findChildViewById(view, R.id.btn_sanad) as Button?
                if (btnSanad != null) {
                    missingId = R.id.cardSanad
                    // The cards, guidelines and imageView6 only have to exist; none of them is
                    // stored in the binding.
                    if ((ViewLookup.findChildViewById(view, R.id.cardSanad) as CardView?) != null) {
                        missingId = R.id.cardView7
                        if ((ViewLookup.findChildViewById(view, R.id.cardView7) as CardView?) != null) {
                            missingId = R.id.cardView8
                            if ((ViewLookup.findChildViewById(view, R.id.cardView8) as CardView?) != null) {
                                missingId = R.id.guideline57
                                if ((ViewLookup.findChildViewById(view, R.id.guideline57) as Guideline?) != null) {
                                    missingId = R.id.guideline58
                                    if ((ViewLookup.findChildViewById(view, R.id.guideline58) as Guideline?) != null) {
                                        missingId = R.id.guidelineSanad
                                        if ((ViewLookup.findChildViewById(view, R.id.guidelineSanad) as Guideline?) != null) {
                                            missingId = R.id.imageView6
                                            if ((ViewLookup.findChildViewById(view, R.id.imageView6) as ImageView?) != null) {
                                                missingId = R.id.tv_name_daryaft
                                                val tvNameDaryaft =
                                                    ViewLookup.findChildViewById(view, R.id.tv_name_daryaft) as TextView?
                                                if (tvNameDaryaft != null) {
                                                    binding = GivePardakhtBinding(
                                                        view as ConstraintLayout, btnChekMoshtari, btnGivNaghd,
                                                        btnSanad, tvNameDaryaft, 13.toByte()
                                                    )

                                                    val args = arguments
                                                    if (args != null) {
                                                        // Missing keys fall back to 0 and the default name;
                                                        // the values are read after the binding exists and
                                                        // before the header text is built from them.
                                                        personalId = args.getLong("personal_id", 0L)
                                                        name = args.getString("name", "")
                                                    }

                                                    // The header reads the daryaft_az string, a space,
                                                    // then the name.
                                                    val daryaftTxt = "${getString(R.string.daryaft_az)} $name"

                                                    (binding.tvNameDaryaft as TextView).text = daryaftTxt

                                                    (binding.btnChekMoshtari as Button).setOnClickListener { ChekClick() }
                                                    (binding.btnGivNaghd as Button).setOnClickListener(this)
                                                    (binding.btnSanad as Button).setOnClickListener(this)

                                                    //hazf title from dialog
                                                    try {
                                                        // requestFeature throws once content has been added,
                                                        // and dialog or window may be null; the exception is
                                                        // swallowed so the view is still returned.
                                                        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                                                    } catch (e: java.lang.Exception) {
                                                    }

                                                    return binding.root as ConstraintLayout
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated by this fragment receive the wrapped context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Does the same cheque launch as the btnSanad branch of onClick; the fields must be set before
     * getAsIntent() so that the packaged extra carries them.
     */
    private fun ChekClick() {
        val ctovgv = (binding.root as ConstraintLayout).context
        val inttochek = Intent(ctovgv, ChekActivityMoshtari2::class.java)
        extIntentChek.Editable = false
        extIntentChek.codeshakhis = personalId
        extIntentChek.ActionC = 2
        inttochek.putExtra("intent_parameters", extIntentChek.getAsIntent())
        // startActivity goes through the fragment's host, and the dialog is dismissed right after
        // so it does not stay over the new screen.
        startActivity(inttochek)
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()

        // dialog!! throws when there is no dialog, and binding must already have been set by
        // onCreateView.
        val window = dialog!!.window
        var GetWidth = 0
        GetWidth = if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics =
                (binding.root as ConstraintLayout).context.getSystemService(WindowManager::class.java)
                    .currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            ErrorLogger.windowWidth(window)
        }
        if (window != null) {
            // For example, a measured width of 1080 px gives (1080 * 0.8).toInt() = 864; a width
            // of 0 or less gives MATCH_PARENT, and the height wraps content.
            window.setLayout(
                if (GetWidth > 0) (GetWidth * 0.8).toInt() else WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        //set background on dialog
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(
                (binding.root as ConstraintLayout).context.getDrawable(R.drawable.strok_bk_dlg)
            )
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner test stops a second creation.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelFactory(): ViewModelFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelFactory())
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext avoids re-entering the overridden getContext.
            val context = super.getContext()
            componentContext = FragmentContextWrapper(context, this)
            disableGetContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            generatedComponent() as PaymentChoiceDialogFragmentInjector as FragmentComponentImpl
            extIntentDefault = ExtIntentDefault()
            extIntentNaghd = NaghdIntentParams()
            extIntentChek = TopicArzRequest(0.toByte())
        }
    }

    override fun onClick(v: View) {
        // btnChekMoshtari has its own lambda and never reaches onClick, so only the cash and
        // btnSanad buttons are handled here; any other view matches neither branch.
        if (v === binding.btnGivNaghd as Button) {
            extIntentNaghd.Codeshakhch = personalId
            extIntentNaghd.IsFromDaryaft = true
            extIntentNaghd.ActionC = 2
            val ctovgv = (binding.root as ConstraintLayout).context
            val inttonaghd = Intent(ctovgv, NaghdtestActivity::class.java)
            // getAsIntent() is called after the three fields are set, so the extra reflects this
            // click's values.
            inttonaghd.putExtra("intent_parameters", extIntentNaghd.getAsIntent())
            startActivity(inttonaghd)
            dialog?.dismiss()
        } else if (v === binding.btnSanad as Button) {

            extIntentChek.Editable = false
            extIntentChek.codeshakhis = personalId
            extIntentChek.ActionC = 2

            val ctovgv = (binding.root as ConstraintLayout).context
            val inttochek = Intent(ctovgv, ChekActivityMoshtari2::class.java)
            inttochek.putExtra("intent_parameters", extIntentChek.getAsIntent())
            startActivity(inttochek)
            dialog?.dismiss()
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the fix is not disabled; otherwise
        // it returns the lazily created wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    private lateinit var extIntentDefault: ExtIntentDefault
}
