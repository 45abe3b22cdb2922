/*
 * Shows a report of factors for a date range and one of four factor types, with a pie chart, a
 * toggleable date header and PDF or Excel export. On attach the fragment creates its context
 * wrapper and fills its repositories once. onCreateView reads the arguments, sets up the views,
 * observes two view-model LiveData streams and starts the first load. Each change of date or type
 * calls loadData, which runs the view model's loadReport on the IO dispatcher, and the results
 * come back through the observers. The export buttons pack the current filters into an intent.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.full_rp.FactorReportActivity
import com.lorvanex.full_rp.TopicExportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FactorReportFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {

    /**
     * Created lazily by ensureComponentManager and handed out by getContext in place of the raw
     * host context.
     */
    var componentManager: FragmentContextWrapper? = null
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    @Volatile
    var fragmentComponentManager: ComponentManager? = null
    val lock = Any()
    lateinit var binding: FragRepForFactBinding
    var needsReload = false
    var dateStart = 0L
    var dateEnd = 0L
    /**
     * Holds 0 to 3, and each value matches one radio button in onCreateView and in the group
     * listener.
     */
    @JvmField var factorType = 1
    var showHeader = true
    @JvmField var label = ""
    /**
     * Export is refused with an alert unless this is greater than zero.
     */
    @JvmField var resultCount = 0
    val viewModel: RepositoryBundle by viewModels()
    lateinit var extIntentPdfRepTopic: PdfTopicRepository
    lateinit var extIntentResulRepRizFact: ResultRepository
    lateinit var repositoryDate: DateRepository
    @JvmField var chartHolder: ActionDispatcher? = null
    @JvmField var colors = ArrayList<Int>()
    var componentManagerFromParent = false
    /**
     * Guards injectIfNeeded, since both onAttach overloads can call it for the same attach.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // On a reattach, the wrapper made earlier must belong to the same activity; otherwise
        // checkState fails.
        Preconditions.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectIfNeeded()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = FragRepForFactBinding.inflate(inflater, container)

        // Without arguments the defaults stay in place: dates 0, type 1 and header shown.
        arguments?.let {
            dateStart = it.getLong("date_start")
            dateEnd = it.getLong("date_end")
            factorType = it.getInt("factor_type")
            showHeader = it.getBoolean("show_header")
        }
        // Needs binding, so it must run after inflation.
        setHeaderVisible(showHeader)
        binding.fromDateText.text = repositoryDate.formatDate(dateStart)
        binding.toDateText.text = repositoryDate.formatDate(dateEnd)
        // For example, factor_type 3 checks barForoshRadio; a value outside 0 to 3 leaves no radio
        // checked.
        when (factorType) {
            2 -> binding.barKharidRadio.isChecked = true
            3 -> binding.barForoshRadio.isChecked = true
            1 -> binding.forooshRadio.isChecked = true
            0 -> binding.kharidRadio.isChecked = true
        }
        binding.fromDateText.setOnClickListener(this)
        binding.toDateLabel.setOnClickListener(ToDateLabelClickListener(this))
        binding.fromDateLabel.setOnClickListener(ClickDelegateListener(this))
        binding.toDateText.setOnClickListener(this)

        binding.noRecordText.visibility = View.GONE
        binding.imageDetail.setOnClickListener(this)
        binding.imagePieChart.setOnClickListener(this)
        binding.exportExcelButton.setOnClickListener(this)
        binding.imagePdf.setOnClickListener(this)

        binding.chart.animateXY(1000, 1000)

        // Rebuilt on every view creation, so a recreated view does not add the palettes twice.
        colors = ArrayList()

        // One fixed colour goes first, followed by the library palettes in this order.
        colors.add(0xFF33B5E5.toInt())

        for (c in ChartColors.PASTEL_COLORS) colors.add(c)
        for (c in ChartColors.VORDIPLOM_COLORS) colors.add(c)
        for (c in ChartColors.COLORFUL_COLORS) colors.add(c)
        for (c in ChartColors.JOYFUL_COLORS) colors.add(c)
        for (c in ChartColors.LIBERTY_COLORS) colors.add(c)
        // Registered after the initial radio is checked, so setting up the view does not start a
        // second load; later user changes set the type and reload.
        binding.inOutGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.barKharidRadio.id -> factorType = 2
                binding.barForoshRadio.id -> factorType = 3
                binding.forooshRadio.id -> factorType = 1
                binding.kharidRadio.id -> factorType = 0
            }
            loadData()
        }

        // The same binder class serves both streams, told apart by its second argument.
        viewModel.state.observe(viewLifecycleOwner, PieChartBinder(this, 0))
        viewModel.liveResult.observe(viewLifecycleOwner, PieChartBinder(this, 1))
        // Initial data loads on the IO dispatcher, separately from the report query below.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadInitialData()
        }
        loadData()

        binding.spinner.visibility = View.GONE
        return binding.root
    }

    /**
     * Views inflated by this fragment get the wrapper context in place of the host's.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun onStart() {
        super.onStart()
        needsReload = true
    }

    override fun onResume() {
        super.onResume()
        // Refresh the report when the fragment comes back to the foreground
        if (needsReload) {
            loadData()
        }
    }

    /**
     * Double-checked locking: only the first caller builds the manager, and later calls reuse it.
     */
    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = ComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory, which is what the viewModels delegate above uses.
     */
    override val defaultViewModelProviderFactory: ContextHolder get() {
        return ResultUtils.fragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun loadData() {
        // The current filter values are captured before the background load starts
        val start = dateStart
        val end = dateEnd
        val type = factorType
        // The query runs off the main thread, and its results arrive only through the LiveData
        // observed in onCreateView.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadReport(type, start, end)
        }
    }

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentContextWrapper(super.getContext(), this)
            // Recorded once, when the wrapper is created, and read later by getContext.
            componentManagerFromParent = ContextAvailabilityChecker.isGetContextFixDisabled(super.getContext())
        }
    }

    fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Two repositories are built directly, and only the date repository comes from the
            // component.
            val component = generatedComponent() as ApplicationComponent
            extIntentPdfRepTopic = PdfTopicRepository()
            extIntentResulRepRizFact = ResultRepository()
            repositoryDate = component.appComponent.dateRepositoryProvider.get() as DateRepository
        }
    }

    fun setHeaderVisible(visible: Boolean) {
        showHeader = visible

        // When a holder is set, its target must be a FactorReportActivity, or the cast throws.
        val holder = chartHolder
        if (holder != null) {
            (holder.target as FactorReportActivity).showHeader = visible
        }
        if (!visible) {
            // 0xFFFFFF has a zero alpha byte, so this clears the highlight to a transparent
            // background.
            binding.imageDetail.setBackgroundColor(0xFFFFFF)
            binding.dateHeader.visibility = View.GONE
            return
        }
        binding.dateHeader.visibility = View.VISIBLE
        binding.imageDetail.setBackgroundResource(R.drawable.strok_blak)
    }


    override fun onClick(v: View) {
        // The picker opens at the current start date, and only a positive returned date replaces
        // it. loadData runs after every callback, even when the date did not change.
        if (v == binding.fromDateText) {
            DateRangePicker(
                activity!!, dateStart, true
            ) { calendarRange ->
                if (calendarRange.date2 > 0) {
                    dateStart = calendarRange.date2
                }
                loadData()
            }
            // Returns early. The end-date branch below has no return, but none of the later view
            // checks match it.
            return
        }

        if (v == binding.toDateText) {
            DateRangePicker(
                activity!!, dateEnd, true
            ) { calendarRange ->
                if (calendarRange.date2 > 0) {
                    dateEnd = calendarRange.date2
                }
                loadData()
            }
        }
        // PDF and Excel share one path, and the boolean extra tells the export screen which format
        // to produce.
        if (v == binding.imagePdf || v == binding.exportExcelButton) {
            if (resultCount > 0) {
                extIntentPdfRepTopic.mode = 1
                extIntentPdfRepTopic.dateStart = dateStart
                extIntentPdfRepTopic.dateEnd = dateEnd
                extIntentPdfRepTopic.factorType = factorType
                val intent = Intent(binding.root.context, TopicExportActivity::class.java)
                intent.putExtra("export_topic_excel", v == binding.exportExcelButton)
                intent.putExtra("intent_parameters", extIntentPdfRepTopic.buildParameters())
                startActivity(intent)
            } else {
                AlertSnackbar.make(
                    binding.root.context, getString(R.string.moredi_yaft_nashod), R.drawable.ic_alert, 0xFFF44336.toInt(), 1, null
                ).show()
            }
        } else if (v == binding.imagePieChart) {
            // Toggles the chart and moves the highlight onto the icon when the chart is shown.
            if (binding.chart.visibility == View.VISIBLE) {
                binding.imagePieChart.setBackgroundColor(0xFFFFFF)
                binding.chart.visibility = View.GONE
            } else {
                binding.chart.visibility = View.VISIBLE
                binding.imagePieChart.setBackgroundResource(R.drawable.strok_blak)
            }
        } else if (v == binding.imageDetail) {
            // Flips the header and syncs the activity through setHeaderVisible.
            setHeaderVisible(!showHeader)
        }
    }

    override fun getContext(): Context? {
        // Before attach, or after detach, this returns null unless the flag from
        // ensureComponentManager allows the wrapper.
        if (super.getContext() == null && !componentManagerFromParent) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }
}
