/*
 * A fragment that inflates a list screen, checks that each required child view exists, and only
 * then builds its binding, wires clicks and starts coroutine collectors on a shared view model.
 * The arguments fill topicName, personalId and isDaryaft, and onClick copies those values into the
 * intents it starts. The collectors run on the view lifecycle scope so that the RecyclerView
 * adapter and the total text follow the view model's flows. Two fetches are launched on the view
 * model's own scope with the IO dispatcher. The context wrapper and the component manager are
 * created lazily, and the manager is created under a lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.factor.PaymentActivity
import com.lorvanex.naghd.NaghdActivity
import com.lorvanex.naghd.SelectNaghdFromListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RizPardakhtNaghdFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {
    /**
     * Created once by initComponentContext and then handed out by getContext29, so every caller
     * gets the same wrapper.
     */
    var componentContext: FragmentContextWrapper? = null
    /**
     * Assigned in onAttach and mutated in onClick, so the fragment must be attached before a
     * detail click reads it.
     */
    lateinit var extIntentNaghd: NaghdIntentParams
    /**
     * Monitor used only to guard the first creation of componentManager.
     */
    val lock = Any()

    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a manager
     * published by another thread.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    /**
     * When true, getContext29 returns the wrapper even if the superclass currently reports no
     * context.
     */
    var hasSuperContext = false
    /**
     * Set on the first attach so that injection and the creation of extIntentNaghd happen once per
     * instance.
     */
    var injected = false
    lateinit var binding: FrgDlgBarcodeBinding
    @JvmField
    var parentHost: ActionHandler2? = null
    /**
     * These defaults stay in effect when the arguments are absent or lack a key.
     */
    var topicName = ""
    var personalId: Long = 0
    var isDaryaft = true
    /**
     * Created lazily on first access through the defaultViewModelProviderFactory override below.
     */
    val viewModel: StateViewModel2 by viewModels()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Any wrapper left from an earlier attach must resolve to this same activity, otherwise
        // attaching fails.
        Preconditions.checkState(
            (contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // A second attach returns here and keeps the existing extIntentNaghd, including the mode
        // and topicName set by earlier clicks.
        if (injected) return
        injected = true
        // Field injection through the generated component
        generatedComponent() as RizPardakhtNaghdFragmentInjector as FragmentComponentImpl
        extIntentNaghd = NaghdIntentParams()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (injected) return
        injected = true
        // Field injection through the generated component
        generatedComponent() as RizPardakhtNaghdFragmentInjector as FragmentComponentImpl
        extIntentNaghd = NaghdIntentParams()
    }

    /**
     * The viewModels() delegate above builds its view model with this factory, which passes the
     * superclass default through ResultUtils.fragmentFactory.
     */
    override val defaultViewModelProviderFactory: ContextHolder
        get() = ResultUtils.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext29(): Context? {
        // Returns null only when the superclass has no context and hasSuperContext is false; in
        // every other case it makes sure the wrapper exists and returns it.
        return if ((super.getContext29() == null) && !hasSuperContext) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext29(), this)
            // Recorded together with the wrapper, so the flag reflects the context that was
            // present when the wrapper was first built.
            hasSuperContext = ContextAvailabilityChecker.isGetContextFixDisabled(super.getContext29())
        }
    }

    override fun generatedComponent(): Any? {
        // Double-checked creation: the fast path skips the lock once a manager exists, and the
        // inner check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager?.generatedComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view: View =
            inflater.inflate(R.layout.frag_riz_pardahkt_naghd, container, false)
        // missingId advances just before each lookup, so when any lookup fails it still names the
        // first absent view; for example, if cardView is found but constraintLayout11 is not, the
        // report names constraintLayout11.
        var missingId = R.id.btn_bazgasht_naghd
        val btnBazgashtNaghd = ViewBindings.findChildViewById<TextView>(view, R.id.btn_bazgasht_naghd)
        if (btnBazgashtNaghd != null) {
            missingId = R.id.cardView
            // cardView, constraintLayout11 and textView47 are only checked for presence and are
            // not stored in the binding.
            if (ViewBindings.findChildViewById<CardView>(view, R.id.cardView) != null) {
                missingId = R.id.constraintLayout11
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout11) != null) {
                    missingId = R.id.recycle_naghd_frag_riz
                    val recycleNaghdFragRiz =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycle_naghd_frag_riz)
                    if (recycleNaghdFragRiz != null) {
                        missingId = R.id.textView47
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textView47) != null) {
                            missingId = R.id.tv_add_new_riz_naghd
                            val tvAddNewRizNaghd =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_add_new_riz_naghd)
                            if (tvAddNewRizNaghd != null) {
                                missingId = R.id.tv_detail_riz_naghd
                                val tvDetailRizNaghd =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_detail_riz_naghd)
                                if (tvDetailRizNaghd != null) {
                                    missingId = R.id.tv_total_riz_pardakht_naghd
                                    val tvTotalRizPardakhtNaghd = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.tv_total_riz_pardakht_naghd
                                    )
                                    if (tvTotalRizPardakhtNaghd != null) {
                                        binding = FrgDlgBarcodeBinding(
                                            view as ConstraintLayout,
                                            btnBazgashtNaghd,
                                            recycleNaghdFragRiz,
                                            tvAddNewRizNaghd,
                                            tvDetailRizNaghd,
                                            tvTotalRizPardakhtNaghd
                                        )
                                        // Arguments are read after the binding exists, and missing
                                        // keys fall back to an empty string, 0 and true.
                                        arguments?.let { extra ->
                                            topicName = extra.getString("topic_name", "")
                                            personalId = extra.getLong("personal_id", 0)
                                            isDaryaft = extra.getBoolean("is_daryaft", true)
                                        }
                                        // The fragment itself is the listener for all three views,
                                        // and onClick tells them apart by reference identity.
                                        with(binding) {
                                            (tvAddNewRizNaghd as TextView).setOnClickListener(this@RizPardakhtNaghdFragment)
                                            (btnBazgashtNaghd as TextView).setOnClickListener(this@RizPardakhtNaghdFragment)
                                            (tvDetailRizNaghd as TextView).setOnClickListener(this@RizPardakhtNaghdFragment)
                                        }
                                        // The catch covers exceptions thrown while the coroutine
                                        // is being launched; a failure inside collect surfaces
                                        // through the coroutine rather than this catch.
                                        try {
                                            // The collection runs on Main and is cancelled when
                                            // the view's lifecycle ends.
                                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                // Each emission replaces the adapter with a new
                                                // MultiTypeAdapter built from the emitted rows and
                                                // this fragment.
                                                viewModel.rizNaghdList.collect { rows -> recycleNaghdFragRiz.adapter = MultiTypeAdapter(rows as List<*>, this@RizPardakhtNaghdFragment, 4) }
                                            }
                                        } catch (e: java.lang.Exception) {
                                            ErrorLogger.log(
                                                e.message,
                                                "70-11:49 AM-setUpViewModel",
                                                "7676==>" + "ERROR "
                                            )
                                        }

                                        try {
                                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                // Each emission's value is formatted by
                                                // FormatUtils.formatAmount and shown as the total.
                                                viewModel.rizCheckList.collect { total -> (tvTotalRizPardakhtNaghd as TextView).text = FormatUtils.formatAmount(total.value) }
                                            }
                                        } catch (e: java.lang.Exception) {
                                            ErrorLogger.log(
                                                e.message,
                                                "84-9:28 AM-setUpViewModel",
                                                "7676==>" + "ERROR "
                                            )
                                        }

                                        try {
                                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                // The collection is handed to
                                                // setupViewModelCollector with this fragment, so it
                                                // also ends with the view lifecycle.
                                                setupViewModelCollector(this@RizPardakhtNaghdFragment, 3)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            ErrorLogger.log(
                                                e.message,
                                                "98-10:50 AM-setUpViewModel",
                                                "7676==>" + "ERROR "
                                            )
                                        }

                                        try {
                                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                                viewModel.naghdIntentParams.collect { }
                                            }
                                        } catch (e: java.lang.Exception) {
                                            ErrorLogger.log(
                                                e.message,
                                                "120-10:45 AM-setUpViewModel",
                                                "7676==>" + "ERROR "
                                            )
                                        }

                                        val listViewModel = viewModel
                                        // These fetches run on the view model's scope rather than
                                        // the view's, so they are not cancelled when the view is
                                        // destroyed. They are launched independently, so either
                                        // may finish first, and the collectors above pick up their
                                        // results.
                                        listViewModel.viewModelScope.launch(Dispatchers.IO) {
                                            listViewModel.fetchRizListOnRizNaghd()
                                        }
                                        val naghdViewModel = viewModel
                                        naghdViewModel.viewModelScope.launch(Dispatchers.IO) {
                                            naghdViewModel.fetchRizNaghd()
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
        // Reached when any lookup returns null. The failure is reported with the resource name of
        // missingId, and then null is returned with no binding assigned.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /** getString under its shrunk name (SetupViewModelCollector's snackbar text). */
    fun t(id: Int): String = getString(id)

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater with a wrapper gives every view this fragment inflates the wrapped
        // context instead of the raw one.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Reads binding, so it relies on onCreateView having succeeded; a view that matches none of
     * the three branches is ignored.
     */
    override fun onClick(view: View) {
        if (view === binding.tvAddNewRizNaghd) {
            // Handle "Add New Riz Naghd" action
            val intent: Intent = Intent(
                (binding.root as ConstraintLayout).context,
                SelectNaghdFromListActivity::class.java
            ).apply {
                // The selection screen receives the same person and direction values that came
                // from this fragment's arguments.
                putExtra("personal_id", personalId)
                putExtra("is_daryaft", isDaryaft)
            }

            this@RizPardakhtNaghdFragment.startActivity(intent)
        } else if (view === binding.btnBazgashtNaghd) {
            // Finish the parent activity
            parentHost?.let { (it.delegate as PaymentActivity).finish() }
        } else if (view === binding.tvDetailRizNaghd) {
            // Handle "Detail Riz Naghd" action
            extIntentNaghd.mode = 1
            // An empty topicName leaves extIntentNaghd.topicName as it was, either its initial
            // value or the value from an earlier click.
            if (topicName.length > 0) {
                extIntentNaghd.topicName = topicName
            }
            extIntentNaghd.personalId = personalId
            extIntentNaghd.isDaryaft = isDaryaft
            // The whole parameter object travels as its serialized form under the single extra
            // "intent_parameters", with mode set to 1.
            val intent: Intent =
                Intent((binding.root as ConstraintLayout).context, NaghdActivity::class.java).apply {
                    putExtra(
                        "intent_parameters",
                        extIntentNaghd.serialize()
                    )
                }
            this@RizPardakhtNaghdFragment.startActivity(intent)
        }
    }
}
