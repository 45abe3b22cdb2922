/*
 * Shows counts and amounts for a set of report categories over a date range, in one of two modes
 * picked by a radio group, and opens a search result screen filtered by whichever card is tapped.
 * Arguments supply the start, end and mode. onCreateView binds the views, subscribes each total
 * from ListViewModel to a pair of text views, then asks the model to load. Later radio or date
 * changes update the fields and call loadReport again. Card taps reset the shared SearchFilter,
 * set one date range and flag, and send it in an Intent to SearchResultChekActivity. Hilt wiring
 * is done by hand in onAttach, which must run before onCreateView reads repositoryDate.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.chek.SearchResultChekActivity as eresulChk
import com.lorvanex.full_rp.FullReportCheckActivity
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import java.util.Objects

/**
 * Acts as its own radio-group listener, click listener and Hilt component holder, so the fields at
 * the end of the class carry the injection state that onAttach and getContext depend on.
 */
class RepChekReportFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener, View.OnClickListener,
    GeneratedComponentManager<Any> {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RepChekReportBinding

    /**
     * Created on first access through defaultViewModelProviderFactory, which is overridden below
     * to go through Hilt's fragment factory.
     */
    private val viewModel: ListViewModel by viewModels()

    /**
     * One filter object reused by every card tap; onClick clears all its dates and flags before
     * setting the ones for the tapped card.
     */
    lateinit var extIntentSrchChek: SearchFilter

    /**
     * Set by inject during onAttach; onCreateView and the date callbacks use it to turn millis
     * into display text.
     */
    lateinit var repositoryDate: DateRepository

    /**
     * Millis bounds of the report; both stay 0 when the fragment has no arguments.
     */
    private var dateFrom: Long = 0
    @JvmField var dateTo: Long = 0
    /**
     * Chooses the typeObjectCode sent with the filter and is passed to loadDetailReport; true when
     * rbMyChekRepChekChartMy is the checked button.
     */
    private var isMyChek = false

    /**
     * Optional; when set, onCheckedChanged copies the new mode to its realHost.
     */
    @JvmField
    var host: AppBridge? = null

    @JvmField
    var label: String = ""

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Once componentContext exists, the newly attached activity must be the one that wrapper
        // belongs to, else this throws IllegalStateException.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Both onAttach overloads call this pair; the null check in initContext and the flag in
        // inject make a second call do nothing.
        initContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frg_rep_report_chek, container, false)

        // Looks up a child of the inflated layout and fails with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        findRequired<TextView>(R.id.TV10)
        val cardRepBargashtChek = findRequired<CardView>(R.id.card_rep_bargasht_chek)
        val cardRepMyChekKharj = findRequired<CardView>(R.id.card_rep_my_chek_kharj)
        val cardRepPassChek = findRequired<CardView>(R.id.card_rep_pass_chek)
        val cardRepPendingChek = findRequired<CardView>(R.id.card_rep_pending_chek)
        val cardRepSpendChek = findRequired<CardView>(R.id.card_rep_spend_chek)
        val cardRepUnknownChek = findRequired<CardView>(R.id.card_rep_unknown_chek)
        val cardReportDaryaftChek = findRequired<CardView>(R.id.card_report_daryaft_chek)
        findRequired<Guideline>(R.id.guidelin11)
        findRequired<Guideline>(R.id.guidelin11_my)
        findRequired<Guideline>(R.id.guidelina12)
        findRequired<Guideline>(R.id.guideline1)
        findRequired<Guideline>(R.id.guideline10)
        findRequired<Guideline>(R.id.guideline15)
        findRequired<Guideline>(R.id.guideline_pending)
        val lyrRepChekMoshtar = findRequired<LinearLayout>(R.id.lyrRepChekMoshtar)
        val rbMoshtariChekRepChekChartMyCostumer =
            findRequired<AppCompatRadioButton>(R.id.rb_moshtari_chek_rep_rep_costumer)
        val rbMyChekRepChekChartMy = findRequired<AppCompatRadioButton>(R.id.rb_my_chek_rep_rep_chek_chart_my)
        findRequired<LinearLayout>(R.id.rep_rep_headerq)
        val rgRepChek = findRequired<RadioGroup>(R.id.rg_rep_chek)
        val textView6 = findRequired<TextView>(R.id.textView6)
        val textView8 = findRequired<TextView>(R.id.textView8)
        val tvDateFromReportChekChart = findRequired<TextView>(R.id.tv_date_from_report_chek_chart)
        val tvDateToReportChekChart = findRequired<TextView>(R.id.tv_date_to_report_chek_chart)
        findRequired<TextView>(R.id.tv_pending_amount_label)
        val tvReportChekAmountBargasht = findRequired<TextView>(R.id.tv_report_chek_amount_bargasht)
        val tvReportChekAmountKharg = findRequired<TextView>(R.id.tv_report_chek_amount_kharg)
        val tvReportChekAmountKhargMy = findRequired<TextView>(R.id.tv_report_chek_amount_kharg_my)
        val tvReportChekAmountNamoshakas = findRequired<TextView>(R.id.tv_report_chek_amount_namoshakas)
        val tvReportChekAmountPas = findRequired<TextView>(R.id.tv_report_chek_amount_pas)
        val tvReportChekAmountPending = findRequired<TextView>(R.id.tv_report_chek_amount_pending)
        val tvReportChekAmountResiv = findRequired<TextView>(R.id.tv_report_chek_amount_resiv)
        val tvReportChekCountBargasht = findRequired<TextView>(R.id.tv_report_chek_count_bargasht)
        val tvReportChekCountKharj = findRequired<TextView>(R.id.tv_report_chek_count_kharj)
        val tvReportChekCountKharjMy = findRequired<TextView>(R.id.tv_report_chek_count_kharj_my)
        val tvReportChekCountNaMoshakas = findRequired<TextView>(R.id.tv_report_chek_count_na_moshakas)
        val tvReportChekCountPas = findRequired<TextView>(R.id.tv_report_chek_count_pas)
        val tvReportChekCountPending = findRequired<TextView>(R.id.tv_report_chek_count_pending)
        val tvReportChekCountResiv = findRequired<TextView>(R.id.tv_report_chek_count_resiv)

        // The root must be a ConstraintLayout or the cast throws ClassCastException. The arguments
        // are positional, so swapping two views of the same type still compiles but binds them to
        // the wrong fields.
        binding = RepChekReportBinding(
            view as ConstraintLayout,
            cardRepBargashtChek, cardRepMyChekKharj, cardRepPassChek, cardRepPendingChek, cardRepSpendChek,
            cardRepUnknownChek, cardReportDaryaftChek, lyrRepChekMoshtar, rbMoshtariChekRepChekChartMyCostumer,
            rbMyChekRepChekChartMy, rgRepChek, textView6, textView8, tvDateFromReportChekChart,
            tvDateToReportChekChart, tvReportChekAmountBargasht, tvReportChekAmountKharg, tvReportChekAmountKhargMy,
            tvReportChekAmountNamoshakas, tvReportChekAmountPas, tvReportChekAmountPending, tvReportChekAmountResiv,
            tvReportChekCountBargasht, tvReportChekCountKharj, tvReportChekCountKharjMy, tvReportChekCountNaMoshakas,
            tvReportChekCountPas, tvReportChekCountPending, tvReportChekCountResiv
        )

        // Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and a recreated view subscribes afresh; amount and count are shown with plain toString.
        viewModel.resultBargasht.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountBargasht.text = total.amount.toString()
            binding.tvReportChekCountBargasht.text = total.count.toString()
        }
        viewModel.resultKharj.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountKharg.text = total.amount.toString()
            binding.tvReportChekCountKharj.text = total.count.toString()
        }
        viewModel.resultKharjMy.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountKhargMy.text = total.amount.toString()
            binding.tvReportChekCountKharjMy.text = total.count.toString()
        }
        viewModel.resultNamoshakas.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountNamoshakas.text = total.amount.toString()
            binding.tvReportChekCountNaMoshakas.text = total.count.toString()
        }
        viewModel.resultPas.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountPas.text = total.amount.toString()
            binding.tvReportChekCountPas.text = total.count.toString()
        }
        viewModel.resultPending.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountPending.text = total.amount.toString()
            binding.tvReportChekCountPending.text = total.count.toString()
        }
        // This observer and the next one write the same two views, so the figures shown come from
        // whichever of the two emitted last.
        viewModel.resultResivMoshtar.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountResiv.text = total.amount.toString()
            binding.tvReportChekCountResiv.text = total.count.toString()
        }
        viewModel.resultResivMy.observe(viewLifecycleOwner) { total ->
            binding.tvReportChekAmountResiv.text = total.amount.toString()
            binding.tvReportChekCountResiv.text = total.count.toString()
        }

        // Called with no parameters and before the arguments are read, so these totals cannot
        // depend on the date range or mode.
        viewModel.loadTotals()

        // Bundle returns 0 and false for missing keys; the bounds pass through
        // DateUtils.startOfDay and endOfDay before they are stored.
        arguments?.let {
            dateFrom = DateUtils.startOfDay(it.getLong("date_start"))
            dateTo = DateUtils.endOfDay(it.getLong("date_end"))
            isMyChek = it.getBoolean("is_my_chek")
        }
        // Checked before the radio listener is registered below, so this does not trigger
        // onCheckedChanged, its reload or the host update.
        if (isMyChek) {
            binding.rbMyChekRepChekChartMy.isChecked = true
        } else {
            binding.rbMoshtariChekRepChekChartMyCostumer.isChecked = true
        }

        binding.tvDateFromReportChekChart.text = repositoryDate.formatDate(dateFrom)
        binding.tvDateToReportChekChart.text = repositoryDate.formatDate(dateTo)

        // Tapping this card behaves exactly like tapping cardRepSpendChek, including the spend
        // date range put on the filter.
        binding.cardRepMyChekKharj.setOnClickListener {
            onClick(binding.cardRepSpendChek)
        }
        // All the views registered with this share onClick, which tells them apart by identity.
        binding.rgRepChek.setOnCheckedChangeListener(this)
        binding.cardReportDaryaftChek.setOnClickListener(this)
        binding.cardRepPassChek.setOnClickListener(this)
        binding.cardRepBargashtChek.setOnClickListener(this)
        binding.cardRepSpendChek.setOnClickListener(this)
        binding.cardRepPendingChek.setOnClickListener(this)
        binding.cardRepUnknownChek.setOnClickListener(this)
        binding.tvDateToReportChekChart.setOnClickListener(this)
        binding.tvDateFromReportChekChart.setOnClickListener(this)

        // The labels forward to the date views, so tapping a label opens the same picker as
        // tapping its date.
        binding.textView8.setOnClickListener {
            binding.tvDateToReportChekChart.performClick()
        }
        binding.textView6.setOnClickListener {
            binding.tvDateFromReportChekChart.performClick()
        }

        // Repeats the visibility rules of onCheckedChanged for the initial state, since that
        // listener did not fire for it: the Moshtari button shows lyrRepChekMoshtar and hides
        // cardRepMyChekKharj, the other button the reverse.
        if (binding.rbMoshtariChekRepChekChartMyCostumer.isChecked) {
            binding.lyrRepChekMoshtar.visibility = View.VISIBLE
            binding.cardRepMyChekKharj.visibility = View.GONE
            isMyChek = false
        } else {
            binding.lyrRepChekMoshtar.visibility = View.GONE
            binding.cardRepMyChekKharj.visibility = View.VISIBLE
            isMyChek = true
        }

        // Only this call loads the report at creation; later loads come from changes to the radio
        // group or to either date.
        loadReport()

        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with a FragmentContextWrapper gives views inflated through this inflater the
        // wrapper as their context, so Hilt can reach this fragment's component from them.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the factory from super, so the viewModels() delegate above gets Hilt's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Sends the current fields as they are; every caller updates dateFrom, dateTo or isMyChek
     * before calling, so the load reflects the latest choice.
     */
    fun loadReport() {
        viewModel.loadDetailReport(
            dateFrom = dateFrom,
            dateTo = dateTo,
            isMyChek = isMyChek
        )
    }

    override fun onCheckedChanged(rb: RadioGroup, id: Int) {
        // Any id other than the Moshtari button, including -1 when the group is cleared, selects
        // the other mode.
        if (id == binding.rbMoshtariChekRepChekChartMyCostumer.id) {
            binding.lyrRepChekMoshtar.visibility = View.VISIBLE
            binding.cardRepMyChekKharj.visibility = View.GONE
            isMyChek = false
        } else {
            binding.lyrRepChekMoshtar.visibility = View.GONE
            binding.cardRepMyChekKharj.visibility = View.VISIBLE
            isMyChek = true
        }
        loadReport()
        // Throws ClassCastException if realHost is not a FullReportCheckActivity; with no host, only this
        // fragment learns the new mode.
        host?.run {
            (realHost as FullReportCheckActivity).isMyCheck = isMyChek
        }
    }

    /**
     * The two date views return early, leaving the shared filter untouched; the picker callbacks
     * store the new millis, show the new date and reload the report.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvDateFromReportChekChart -> {
                // Objects.requireNonNull throws NullPointerException if the fragment is no longer
                // attached to an activity when a date view is tapped.
                ListenerHolder(
                    Objects.requireNonNull(activity),
                    dateFrom,
                    false
                ) { _, millis ->
                    dateFrom = millis
                    binding.tvDateFromReportChekChart.text = repositoryDate.formatDate(dateFrom)
                    loadReport()
                }
                return
            }

            binding.tvDateToReportChekChart -> {
                ListenerHolder(
                    Objects.requireNonNull(activity),
                    dateTo,
                    false
                ) { _, millis ->
                    dateTo = millis
                    // Both pickers follow the same order: store the millis, refresh the label,
                    // then reload, so loadReport reads the new bound.
                    binding.tvDateToReportChekChart.text = repositoryDate.formatDate(dateTo)
                    loadReport()
                }
                return
            }
        }

        // The filter object is shared, so without this reset a tap on cardRepBargashtChek followed
        // by one on cardRepPassChek would send both returned and passed as true. typeObjectCode is
        // 1 in the isMyChek mode and 2 otherwise.
        extIntentSrchChek.apply {
            dateStartDaryaft = null
            dateEndDaryaft = null
            dateStartSpend = null
            dateEndSpend = null
            dateStartSarResid = null
            dateEndSarResid = null
            dateStartChangeStatus = null
            dateEndChangeStatus = null
            returned = false
            passed = false
            outbound = false
            waiting = false
            unidentified = false
            typeObjectCode = if (isMyChek) 1 else 2
        }

        // Each card sets one range from the report bounds and at most one flag; with dateFrom 1000
        // and dateTo 2000 the pass card sends dateStartChangeStatus 1000, dateEndChangeStatus
        // 2000, passed true and every other range null.
        when (v) {
            binding.cardRepBargashtChek -> {
                extIntentSrchChek.dateStartChangeStatus = dateFrom
                extIntentSrchChek.dateEndChangeStatus = dateTo
                extIntentSrchChek.returned = true
                openResultActivity()
            }

            // Sets only the spend range and no flag; taps on cardRepMyChekKharj also end up here.
            binding.cardRepSpendChek -> {
                extIntentSrchChek.dateStartSpend = dateFrom
                extIntentSrchChek.dateEndSpend = dateTo
                openResultActivity()
            }

            binding.cardReportDaryaftChek -> {
                extIntentSrchChek.dateStartDaryaft = dateFrom
                extIntentSrchChek.dateEndDaryaft = dateTo
                openResultActivity()
            }

            binding.cardRepPassChek -> {
                extIntentSrchChek.dateStartChangeStatus = dateFrom
                extIntentSrchChek.dateEndChangeStatus = dateTo
                extIntentSrchChek.passed = true
                openResultActivity()
            }

            // Sets no date range, so this filter selects by waiting alone, whatever dates are
            // chosen.
            binding.cardRepPendingChek -> {
                extIntentSrchChek.waiting = true
                openResultActivity()
            }

            // Uses the SarResid range instead of the change-status range used by the returned and
            // pass cards.
            binding.cardRepUnknownChek -> {
                extIntentSrchChek.dateStartSarResid = dateFrom
                extIntentSrchChek.dateEndSarResid = dateTo
                extIntentSrchChek.unidentified = true
                openResultActivity()
            }
        }
    }

    fun openResultActivity() {
        val intent = Intent(context, eresulChk::class.java)
        // The filter travels as a Bundle under the key intent_parameters.
        intent.putExtra(
            "intent_parameters",
            extIntentSrchChek.toBundle()
        )
        startActivity(intent)
    }

    /**
     * Built once by initContext and kept across later attaches; onAttach(Activity) checks the new
     * activity against it.
     */
    private var componentContext: FragmentContextWrapper? = null

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    private var injected: Boolean = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Guards only the creation of componentManager in generatedComponent.
     */
    private val componentManagerLock = Any()

    /**
     * Set before injection runs, so onAttach calls after the first inject nothing.
     */
    private var dependenciesInjected: Boolean = false

    // Wraps the host context once so that Hilt can resolve this fragment's component from it
    fun initContext() {
        if (componentContext == null) {
            val baseContext = super.getContext()
            componentContext = FragmentContextWrapper(baseContext, this)
            // Read while the base context is still available, since getContext relies on it once
            // that base is gone.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            // The generated component must be both a RepChekReportFragmentInjector and a
            // FragmentComponentImpl, or the casts throw ClassCastException.
            val component = generatedComponent() as RepChekReportFragmentInjector as FragmentComponentImpl
            // A new empty filter made here, not taken from the component; it lasts as long as this
            // fragment instance.
            extIntentSrchChek = SearchFilter()
            // Taken from the singleton component's provider, not built by this fragment.
            repositoryDate = component.singletonComponent.dateRepositoryProvider.get() as DateRepository
        }
    }

    override fun getContext(): Context? {
        // Returns null only while detached with the fix enabled; otherwise it makes sure the
        // wrapper exists and returns it in place of the base context.
        if (super.getContext() == null && !injected) {
            return null
        }
        initContext()
        return componentContext
    }
}
