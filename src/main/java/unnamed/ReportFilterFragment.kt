/*
 * Shows invoice totals per topic or per person as a pie chart and a list, filtered by a date
 * range, an invoice type and a topic/person choice, and starts a PDF or Excel export for the same
 * filter. onCreateView takes the starting filter from the arguments, registers observers on
 * PersonListViewModel, wires the date pickers, the radio group and the spinner, fills the chart
 * palette and then calls loadData. Each filter change writes its field and calls loadData, which
 * copies the four filter fields and runs queryTotals on an IO coroutine. The view model's totals
 * come back through the observer that redraws the chart and the list. The header state is copied
 * to the host FactorReportActivity through chartHolder.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.full_rp.FactorReportActivity
import com.lorvanex.full_rp.TopicExportActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportFilterFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {

    private val viewModel: PersonListViewModel by viewModels()

    lateinit var binding: FragRepForFactBinding

    /**
     * Start and end of the range in milliseconds, as the date picker returns them and
     * repositoryDate.formatDate shows them.
     */
    @JvmField var dateStart = 0L
    @JvmField var dateEnd = 0L
    /**
     * Invoice type code 0, 1, 2 or 3, one per radio button; the radio group listener keeps it in
     * step with the checked button.
     */
    @JvmField var factorType = 1
    private var showHeader = true

    /**
     * When set, its target must be a FactorReportActivity, because setHeaderVisible casts it to
     * pass on the header flag.
     */
    @JvmField var chartHolder: TaggedDispatcher? = null

    /**
     * injectIfNeeded assigns a newly constructed SearchFilter2 here rather than taking one from
     * the component.
     */
    @Inject
    lateinit var exIntentSearchFactor: SearchFilter2

    /** The invoice search's parameters, as the person/topic picker (DispatchHolder) fills them. */
    val searchFactorIntent: SearchFilter2 get() = exIntentSearchFactor

    /** Opens the search result screen (the picker's callback starts it through here). */
    fun openActivity(intent: Intent) = startActivity(intent)

    /**
     * Also constructed in injectIfNeeded; the export click fills it with the current filter and
     * sends it as a bundle.
     */
    @Inject
    lateinit var extIntentPdfRepTopic: PdfTopicRepository

    @Inject
    lateinit var repositoryDate: DateRepository

    /**
     * Slice colours, copied into each new slice set; onCreateView fills the list after it
     * registers the observers.
     */
    @JvmField var chartColors: MutableList<Int> = mutableListOf()
    @JvmField var isTopicAndNotPerson = true
    /**
     * Row count of the last totals result; the export starts only while this is above zero.
     */
    private var selectedCount = 0
    private var isDataLoaded = false
    private var filterText = ""

    private var hiltContext: FragmentContextWrapper? = null
    private var usesParentContext = false
    private val componentLock = Any()

    @Volatile
    private var componentManager: ComponentManager? = null
    private var injected = false

    /**
     * Rejects a second attach to another activity, because the wrapper and the injected fields
     * would still belong to the first one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            hiltContext == null || ComponentManager.findActivity(hiltContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        injectIfNeeded()
    }

    /**
     * The androidx onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
     * so these steps may run twice; each step guards against repeats.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectIfNeeded()
    }

    /**
     * Clones the base inflater with a wrapper context bound to this fragment, so inflated views
     * get that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseLayoutInflater.cloneInContext(
            FragmentContextWrapper(baseLayoutInflater, this)
        )
    }

    /**
     * The volatile field lets a reader see a manager created on another thread, and the second
     * check under the lock keeps it to one instance.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * viewModels() takes its factory from here, so the view model is built through
     * ResultUtils.withHiltFactory around the base default factory.
     */
    override val defaultViewModelProviderFactory: ContextHolder get() {
        return ResultUtils.withHiltFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Returns the wrapper instead of the base context and creates it on first use; the result is
     * null only when there is no base context and the parent-context flag is false.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !usesParentContext) {
            null
        } else {
            ensureComponentContext()
            hiltContext
        }
    }

    private fun ensureComponentContext() {
        if (hiltContext == null) {
            hiltContext = FragmentContextWrapper(super.getContext(), this)
            usesParentContext = ContextAvailabilityChecker.usesParentContext(super.getContext())
        }
    }

    /**
     * Only the date repository comes from the component, and the other two dependencies are
     * constructed here. The flag is set first, so repeated attach calls do this only once.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val entryPoint = generatedComponent() as FilterReportEntryPoint
            extIntentPdfRepTopic = PdfTopicRepository()
            exIntentSearchFactor = SearchFilter2()
            repositoryDate = (entryPoint as FragmentComponentImpl).singletonComponent.dateRepositoryProvider.get()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragRepForFactBinding.inflate(inflater, container)

        // Missing keys read as 0 or false: a bundle without show_header hides the header, and one
        // without factor_type selects type 0. With no arguments at all, the field defaults stay
        // (type 1, header shown, topic mode).
        arguments?.let {
            dateStart = it.getLong("date_start")
            dateEnd = it.getLong("date_end")
            factorType = it.getInt("factor_type")
            showHeader = it.getBoolean("show_header")
            isTopicAndNotPerson = it.getBoolean("is_topic_and_not_person")
        }

        // Only a true value shows the failure message; false shows nothing.
        viewModel.errorState.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                AlertSnackbar.create(
                    binding.root.context,
                    getString(R.string.unsuccess_operation),
                    R.drawable.ic_failed,
                    ContextCompat.getColor(binding.root.context, R.color.colorError),
                    0,
                    null
                ).show()
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {isloading->
            if (isloading){
                binding.wait.visibility = View.VISIBLE
            }else{
                binding.wait.visibility = View.GONE
            }
        })

        // The totals per topic or person become the
        // chart's slices (MultiTypeHolder 28 shows a tapped one) and the list's rows with their
        // share of the sum in %; their count allows the export.
        viewModel.totals.observe(viewLifecycleOwner) { rows ->
            selectedCount = rows.size
            binding.noRecordText.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            val sum = rows.sumOf { it.amount }
            // Each row's balance becomes its percent of the sum, so amounts 30 and 70 give 30.0
            // and 70.0. When the sum is 0, every row gets 0.0 instead of a division by zero.
            rows.forEach { it.balance = if (sum == 0.0) 0.0 else it.amount * 100 / sum }
            val slices = ArrayList(rows.map { ChartSlice(it.amount.toFloat(), it.getNote(), it.amount) })
            // The observer reads chartColors when data arrives, so it uses the palette filled
            // further down. The list is copied, so later changes to chartColors don't reach this
            // set.
            binding.chart.setData(PieSliceData(PieSliceSet(slices).apply { colors = ArrayList(chartColors) }))
            binding.chart.setOnChartValueSelectedListener(MultiTypeHolder(this, slices, 28.toByte()))
            binding.chart.invalidate()
            // Each emission sets a new layout manager and adapter, so the list shows the latest
            // rows.
            binding.recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(binding.root.context)
            binding.recycler.adapter = ReportAdapter(rows, null as ItemCallback?, "")
        }

        // Runs insertTopicQuery off the main thread as soon as the view is created.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.insertTopicQuery()
        }

        setHeaderVisible(showHeader)

        binding.fromDateText.setOnClickListener(this)
        // The labels open the same pickers as the date texts do in onClick. Each callback reacts
        // only to the date_select id, and its value must be a Long.
        binding.toDateLabel.setOnClickListener {
            PopupShowViewDate(
                parentFragmentManager,
                dateEnd,
                isPop = true,
                click_receiver = object : OnClick {
                    override fun click(id: String, value: Any) {
                        when (id) {
                            "date_select" -> {
                                // Picking a date updates the field and its label, then runs the
                                // query again.
                                dateEnd = value as Long
                                binding.toDateText.text = repositoryDate.formatDate(dateEnd)
                                loadData()
                            }
                        }
                    }
                })
        }
        binding.fromDateLabel.setOnClickListener {
            PopupShowViewDate(
                parentFragmentManager,
                dateStart,
                isPop = true,
                click_receiver = object : OnClick {
                    override fun click(id: String, value: Any) {
                        when (id) {
                            "date_select" -> {
                                dateStart = value as Long
                                binding.fromDateText.text = repositoryDate.formatDate(dateStart)
                                loadData()
                            }
                        }
                    }
                })
        }
        binding.toDateText.setOnClickListener(this)
        binding.fromDateText.text = repositoryDate.formatDate(dateStart)
        binding.toDateText.text = repositoryDate.formatDate(dateEnd)

        // factor_type values 2, 3, 1 and 0 each check their own radio button
        when (factorType) {
            // These checks run before inOutGroup gets its listener below, so the starting
            // selection does not trigger loadData.
            2 -> binding.barKharidRadio.isChecked = true
            3 -> binding.barForoshRadio.isChecked = true
            1 -> binding.forooshRadio.isChecked = true
            0 -> binding.kharidRadio.isChecked = true
        }

        binding.spinner.apply {
            val adapter = ArrayAdapter.createFromResource(
                binding.root.context,
                R.array.rep_for_fact, R.layout.report_chek_spinner_value
            )
            adapter.setDropDownViewResource(R.layout.report_chek_spinner_item)
            this.adapter = adapter
        }

        // Position 0 means topic and 1 means person; the count check skips the selection when the
        // array resource yields no entries.
        if ((binding.spinner.adapter?.count ?: 0) > 0) {
            if (isTopicAndNotPerson) {
                binding.spinner.setSelection(0)
            } else {
                binding.spinner.setSelection(1)
            }
        }

        binding.noRecordText.visibility = View.GONE
        binding.imageDetail.setOnClickListener(this)
        binding.imagePieChart.setOnClickListener(this)
        binding.exportExcelButton.setOnClickListener(this)
        binding.imagePdf.setOnClickListener(this)
        binding.chart.animateXY(1000, 1000)

        binding.inOutGroup.setOnCheckedChangeListener { _, checkedId ->
            factorType = when (checkedId) {
                binding.barKharidRadio.id -> 2
                binding.barForoshRadio.id -> 3
                binding.forooshRadio.id -> 1
                binding.kharidRadio.id -> 0
                else -> factorType
            }
            loadData()
        }

        binding.spinner.visibility = View.VISIBLE

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?, view: View?,
                i: Int, l: Long
            ) {
                // Position 0 means topic and any other position means person; each selection runs
                // the query again.
                isTopicAndNotPerson = i == 0
                loadData()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // A new list: one fixed colour first, then the five palettes in the order below, which
        // gives the colour order of the slices.
        chartColors = ArrayList()
        chartColors.add(Color.rgb(51, 181, 229))
        for (bgColor in ChartColors.secondaryPalette) chartColors.add(bgColor)
        for (bgColor in ChartColors.tertiaryPalette) chartColors.add(bgColor)
        for (bgColor in ChartColors.quaternaryPalette) chartColors.add(bgColor)
        for (bgColor in ChartColors.quinaryPalette) chartColors.add(bgColor)
        for (bgColor in ChartColors.primaryPalette) chartColors.add(bgColor)

        // First query, with the starting filter taken from the arguments.
        loadData()

        return binding.root
    }

    /**
     * Stores the flag and copies it to the host activity when chartHolder is set. It then either
     * hides the date header and gives imageDetail a plain background, or shows the header with the
     * stroked drawable.
     */
    private fun setHeaderVisible(flag: Boolean) {
        showHeader = flag
        chartHolder?.let { (it.target as FactorReportActivity).showHeader = flag }
        if (!flag) {
            // fully transparent white
            binding.imageDetail.setBackgroundColor(16777215)
            binding.dateHeader.visibility = View.GONE
        } else {
            binding.dateHeader.visibility = View.VISIBLE
            binding.imageDetail.setBackgroundResource(R.drawable.strok_blak)
        }
    }

    override fun onClick(v: View) {
        if (v == binding.fromDateText) {
            PopupShowViewDate(
                parentFragmentManager,
                dateStart,
                isPop = true,
                click_receiver = object : OnClick {
                    override fun click(id: String, value: Any) {
                        when (id) {
                            "date_select" -> {
                                dateStart = value as Long
                                binding.fromDateText.text = repositoryDate.formatDate(dateStart)
                                loadData()
                            }
                        }
                    }
                })
            return
        }

        if (v == binding.toDateText) {
            PopupShowViewDate(
                parentFragmentManager,
                dateEnd,
                isPop = true,
                click_receiver = object : OnClick {
                    override fun click(id: String, value: Any) {
                        when (id) {
                            "date_select" -> {
                                dateEnd = value as Long
                                binding.toDateText.text = repositoryDate.formatDate(dateEnd)
                                loadData()
                            }
                        }
                    }
                })
        }

        // Both buttons send the same filter: kind 2, the date range, the topic/person mode and the
        // type code. The export_topic_excel extra is true only for the Excel button, so the PDF
        // button sends false.
        if (v == binding.imagePdf || v == binding.exportExcelButton) {
            if (selectedCount > 0) {
                extIntentPdfRepTopic.kind = 2
                extIntentPdfRepTopic.dateStart = dateStart
                extIntentPdfRepTopic.dateEnd = dateEnd
                extIntentPdfRepTopic.isTopicAndNotPerson = isTopicAndNotPerson
                extIntentPdfRepTopic.factorType = factorType
                startActivity(
                    Intent(
                        binding.root.context,
                        TopicExportActivity::class.java
                    )
                        .putExtra("export_topic_excel", v == binding.exportExcelButton)
                        .putExtra("intent_parameters", extIntentPdfRepTopic.toBundle())
                )
            } else {
                // With no rows from the last query, only a warning is shown and no screen starts.
                AlertSnackbar.create(
                    binding.root.context,
                    getString(R.string.moredi_yaft_nashod),
                    R.drawable.ic_alert,
                    -769226,
                    1,
                    null
                ).show()
            }
            return
        }

        if (v == binding.imagePieChart) {
            // Toggles the chart: a visible chart is hidden and the button gets a plain background;
            // otherwise the chart is shown and the button gets the stroked drawable.
            if (binding.chart.visibility == View.VISIBLE) {
                binding.imagePieChart.setBackgroundColor(16777215)
                binding.chart.visibility = View.GONE
            } else {
                binding.chart.visibility = View.VISIBLE
                binding.imagePieChart.setBackgroundResource(R.drawable.strok_blak)
            }
            return
        }

        if (v == binding.imageDetail) {
            setHeaderVisible(!showHeader)
        }
    }

    /**
     * Called from the picker callbacks, the radio group, the spinner and onCreateView. Each call
     * starts its own coroutine, and its result arrives through the totals observer registered in
     * onCreateView.
     */
    fun loadData() {
        // the query uses the filter values as they are at this call
        val type = factorType
        val isTopic = isTopicAndNotPerson
        val start = dateStart
        val end = dateEnd
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.queryTotals(type, isTopic, start, end)
        }
        isDataLoaded = true
    }
}
