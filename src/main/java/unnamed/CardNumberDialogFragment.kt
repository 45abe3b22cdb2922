/*
 * A dialog fragment that creates or edits a bank card record. G inflates the form, requires each
 * view by id, observes three view-model streams and, when the arguments carry a positive "id_obj",
 * starts loading that record. onClick checks the card number, holder name and description in turn.
 * When all three pass, it builds an AccountInfo and launches a save coroutine on the view model,
 * and onSaved later tells submitListener and dismisses the dialog. D and E create the wrapped
 * component context through inject before p hands it out, and a() lazily builds the component
 * manager under componentLock.
 */
package unnamed

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput

class CardNumberDialogFragment : f81(), View.OnClickListener,
    e92 {
    /**
     * Id of the record being edited, copied from the "id_obj" argument in G. With 0, G loads
     * nothing and onClick saves with a null id.
     */
    var objectId = 0L
    /**
     * Called by onSaved before the dialog is dismissed; when null, only the dismiss happens.
     */
    var submitListener: SubmitListener? = null
    /**
     * Assigned only in G after every required view is found. onClick and M read it, so they depend
     * on G having succeeded.
     */
    lateinit var binding: FactorPresenter
    /**
     * Built once by inject from super.p() and this fragment. p returns it, and D compares its
     * activity with the one being attached.
     */
    private var componentContext: ol5? = null
    /**
     * Lets p return the wrapped context even after super.p() becomes null, as long as inject
     * recorded a true za0.G result.
     */
    private var contextReady = false
    private val componentLock = Any()
    /**
     * Makes sure the cast of a() runs once, whichever of D or E calls first.
     */
    private var injected = false
    private val viewModel: HesabInfoArgs by viewModels()

    /**
     * Volatile so the unlocked first check in a() sees a manager that another thread built inside
     * the lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * rb2.d receives false, and fails, only when a wrapped context already exists and its activity
     * is not the given one. After that, the context wrapper is ensured and the one-time cast of
     * the component runs.
     */
    override fun D(activity: Activity) {
        K = true
        val contextWrapper: ol5? = this.componentContext
        rb2.d(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        if (!this.injected) {
            this.injected = true
            a() as CardNumberDialogFragmentInjector
        }
    }

    /**
     * Same steps as D, run after super.E: ensure the wrapped context, then the one-time component
     * cast.
     */
    override fun E(context: Context) {
        super.E(context)
        inject()
        if (!this.injected) {
            this.injected = true
            a() as CardNumberDialogFragmentInjector
        }
    }

    override fun G(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): View? {
        // Inflated with attachToRoot false, so the container only supplies layout params. The root
        // is returned below once all views are found.
        val inflate = layoutInflater.inflate(R.layout.frg_card_num, viewGroup, false)
        // Id of the first required view that could not be found
        var missingId = R.id.btn_close_card_num
        // missingId is updated before each lookup, so the first null result falls through to the
        // report with that id. For example, if both buttons are found but cardView5 is missing,
        // cardView5 is reported.
        val button = inflate.findViewById<Button?>(R.id.btn_close_card_num)
        if (button != null) {
            missingId = R.id.btn_update_name_card
            val button2 = inflate.findViewById<Button?>(R.id.btn_update_name_card)
            if (button2 != null) {
                missingId = R.id.cardView5
                val cardView = inflate.findViewById<CardView?>(R.id.cardView5)
                if (cardView != null) {
                    missingId = R.id.edt_card_num
                    val cusEditTextInput = inflate.findViewById<CusEditTextInput?>(R.id.edt_card_num)
                    if (cusEditTextInput != null) {
                        missingId = R.id.edt_des_card
                        val editText = inflate.findViewById<EditText?>(R.id.edt_des_card)
                        if (editText != null) {
                            missingId = R.id.edt_person
                            val cusEditTextInput2 = inflate.findViewById<CusEditTextInput?>(R.id.edt_person)
                            if (cusEditTextInput2 != null) {
                                missingId = R.id.edt_topic_card_frg
                                val cusEditTextInput3 = inflate.findViewById<CusEditTextInput?>(R.id.edt_topic_card_frg)
                                if (cusEditTextInput3 != null) {
                                    // The root is cast to ConstraintLayout. tv_crd_num2 is still
                                    // required after this, although it is not passed into the
                                    // binding.
                                    val constraintLayout = inflate as ConstraintLayout
                                    missingId = R.id.tv_crd_num2
                                    val textView = inflate.findViewById<TextView?>(R.id.tv_crd_num2)
                                    if (textView != null) {
                                        this.binding = FactorPresenter(
                                            constraintLayout,
                                            button,
                                            button2,
                                            cusEditTextInput,
                                            editText,
                                            cusEditTextInput2,
                                            cusEditTextInput3,
                                            11
                                        )
                                        // Layout direction 1 is right-to-left for the whole form.
                                        constraintLayout.setLayoutDirection(1)
                                        (binding.closeButton as Button).setOnClickListener(this)
                                        (binding.submitButton as Button).setOnClickListener(this)
                                        (binding.submitButton as Button).setText(getString(R.string.sabt))
                                        // Feature 1 is Window.FEATURE_NO_TITLE. Any exception from
                                        // requestFeature is ignored, so the view is still
                                        // returned.
                                        try {
                                            val dialog = this.o0
                                            if (dialog != null) {
                                                dialog.window?.requestFeature(1)
                                            }
                                        } catch (unused: Exception) {
                                        }
                                        // The three observers share CardFormUpdate and differ only
                                        // by index: 0 for cardInfo, 1 for message and 2 for
                                        // saveState. The fragment itself is their lifecycle owner.
                                        val hesabInfoArgs = this.viewModel
                                        hesabInfoArgs.cardInfo.observe(
                                            this,
                                            CurrencyExtractorFactory(
                                                CardFormUpdate(this, 0),
                                                15
                                            )
                                        )
                                        hesabInfoArgs.message.observe(
                                            this,
                                            CurrencyExtractorFactory(
                                                CardFormUpdate(this, 1),
                                                15
                                            )
                                        )
                                        hesabInfoArgs.saveState.observe(
                                            this,
                                            CurrencyExtractorFactory(
                                                CardFormUpdate(this, 2),
                                                15
                                            )
                                        )
                                        // A missing key gives 0, and without arguments objectId
                                        // keeps its previous value.
                                        val arguments = this.arguments
                                        if (arguments != null) {
                                            this.objectId = arguments.getLong("id_obj", 0)
                                        }
                                        val obj = this.objectId
                                        // Only a positive id starts the fetch coroutine on the
                                        // view model's scope; a new card starts with an empty
                                        // form.
                                        if (obj > 0) {
                                            mi5.B(nq5.a(hesabInfoArgs), y11.k, null, FetchAllCoroutine(hesabInfoArgs, obj, null, 3), 2)
                                        }
                                        // Width -2 is WRAP_CONTENT, so the description box sizes
                                        // to its text.
                                        val params = (binding.descriptionInput as EditText).getLayoutParams() as ConstraintLayout.LayoutParams
                                        params.width = -2
                                        (binding.descriptionInput as EditText).setLayoutParams(params)
                                        (binding.cardNumberInput as CusEditTextInput).editText1.setGravity(17)
                                        (binding.cardNumberInput as CusEditTextInput).editText1.setTypeface(
                                            yj4.a(
                                                (binding.root as ConstraintLayout).getContext(),
                                                R.font.yek_black
                                            )
                                        )
                                        (binding.cardNumberInput as CusEditTextInput).editText1.addTextChangedListener(TextWatcherAdapter())
                                        return binding.root as ConstraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. The resource name of missingId is reported
        // and no view is returned.
        ErrorReporter.report("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        return null
    }


    /**
     * The inflater is cloned with an ol5 wrapper around it and this fragment, so views inflated
     * later see that wrapped context.
     */
    override fun K(bundle: Bundle?): LayoutInflater {
        val inflater = super.K(bundle)
        return inflater.cloneInContext(ol5(inflater, this))
    }

    /**
     * Styles the dialog window: its animation, width, centring and background. For example, a 1080
     * px screen gives a width of (1080 × 0.95) = 1026 px with wrap-content height. A width of 0 or
     * less falls back to -1, MATCH_PARENT.
     */
    override fun M() {
        K = true
        val window = this.o0!!.window
        val window2 = this.o0!!.window
        if (window2 != null) {
            val attributes = window2.attributes
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimation
            }
        }
        // On API 30 and above, the width comes from the current window metrics bounds; below that,
        // DateUtils.screenWidth measures it from the window.
        val i = if (Build.VERSION.SDK_INT >= 30) (binding.root as ConstraintLayout).getContext()
            .getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width() else DateUtils.screenWidth(
            window
        )
        if (window != null) {
            window.setLayout(if (i > 0) (i * 0.95).toInt() else -1, -2)
        }
        if (window != null) {
            window.setGravity(17)
            window.setBackgroundDrawable((binding.root as ConstraintLayout).getContext().getDrawable(R.drawable.strok_bkmp3_rudius2))
        }
    }

    /**
     * Returns null only while the base context is null and no ready context was recorded.
     * Otherwise it makes sure the wrapper exists and returns it.
     */
    override fun p(): Context? {
        if (super.p() == null && !this.contextReady) {
            return null
        }
        inject()
        return this.componentContext
    }

    /**
     * Double-checked locking: the manager is created at most once under componentLock, and every
     * call returns its generated component.
     */
    override fun a(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun b(): wt5 {
        return u64.q(this, super.b())
    }

    /**
     * The wrapper is built only on the first call, so later calls keep the first base context.
     * contextReady records za0.G for that same context.
     */
    fun inject() {
        if (this.componentContext == null) {
            this.componentContext = ol5(super.p(), this)
            this.contextReady = za0.G(super.p())
        }
    }

    /**
     * For the submit button, the checks stop at the first failure: card number, then holder name,
     * then description. Each failure shows an alert snackbar and focuses the offending field.
     * After StringUtils.B1, card text of 18 characters fails, while 19 or more passes.
     */
    override fun onClick(view: View) {
        if (view == (binding.submitButton as Button)) {
            if (StringUtils.B1((binding.cardNumberInput as CusEditTextInput).editText1.getText().toString()).toString().length < 19) {
                val l = (binding.root as ConstraintLayout).getContext()
                val string = getString(R.string.shomare_card_be_dorosti_vared_konid)
                SnackbarBuilder.make(l, string, R.drawable.ic_alert, -769226, 1, null).show()
                (binding.cardNumberInput as CusEditTextInput).editText1.requestFocus()
            } else if (StringUtils.B1((binding.holderNameInput as CusEditTextInput).editText1.getText().toString()).toString().length == 0) {
                val l2 = (binding.root as ConstraintLayout).getContext()
                val string2 = getString(R.string.name_saheb_hesab_ra_vared_konid)
                SnackbarBuilder.make(l2, string2, R.drawable.ic_alert, -769226, 1, null).show()
                (binding.holderNameInput as CusEditTextInput).editText1.requestFocus()
            } else {
                val length =
                    StringUtils.B1((binding.descriptionInput as EditText).getText().toString()).toString().length
                if (length == 0) {
                    val l3 = (binding.root as ConstraintLayout).getContext()
                    val string3 = getString(R.string.tozihat_ettlat_ppay_ra_vared_konid)
                    SnackbarBuilder.make(l3, string3, R.drawable.ic_alert, -769226, 1, null).show()
                    (binding.descriptionInput as EditText).requestFocus()
                } else {
                    // Every field starts empty and the id starts at 0. The entered texts then
                    // replace them, with the description taken raw rather than through
                    // StringUtils2.textOf.
                    val mf = AccountInfo(0L, "", "", "", "", "", "", "", "", "")
                    mf.onvanHesabName = StringUtils2.textOf(binding.topicInput as CusEditTextInput)
                    mf.shomareCardBank = StringUtils2.textOf(binding.cardNumberInput as CusEditTextInput)
                    mf.personCardBank = StringUtils2.textOf(binding.holderNameInput as CusEditTextInput)
                    mf.desCardBank = (binding.descriptionInput as EditText).getText().toString()
                    val j = this.objectId
                    // An objectId of 42 saves with id 42, while 0 saves with a null id, so the
                    // record carries no id.
                    mf.id = if (j > 0) j else null
                    val searchFragment5 = this.viewModel
                    // The save runs as a coroutine on the view model's scope. The dialog stays
                    // open until onSaved is called.
                    mi5.B(nq5.a(searchFragment5), y11.k, null, SaveRecordCoroutine(searchFragment5, mf), 2)
                }
            }
        }
        // Checked separately from submit, so a submit click skips this block. A close click
        // dismisses the dialog if one exists.
        if (view == (binding.closeButton as Button)) {
            val dialog2 = this.o0
            if (dialog2 != null) {
                dialog2.dismiss()
                return
            }
            return
        }
    }

    /** The card is saved (the view model's answer 0, CardFormUpdate): the listener is told and the dialog dismissed. */
    fun onSaved() {
        // The listener is called before the dismiss, so it runs while the dialog is still shown.
        val submitListener = this.submitListener
        if (submitListener != null) {
            submitListener.onSubmit()
        }
        val dialog = this.o0
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
