/*
 * Shows a pie-chart summary of transactions between two dates, grouped either by topic or by
 * person and limited to receipts or to payments, with the starting options read from the fragment
 * arguments. onCreateView reads those arguments, wires the click handlers, builds the slice colors
 * and observes three LiveData streams of the view model. loadData then starts the matching summary
 * load on an IO coroutine, and the observers push the results into the chart. The date, receipt
 * and grouping fields are shared by loadData, onClick and the PDF export, so changing a date
 * reloads the data at once and also changes what gets exported.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorvanex.R
import com.lorvanex.full_rp.TopicExportActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * خلاصه تراکنش
 */
@AndroidEntryPoint
class TransactionSummaryFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView, and every other method uses it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: ProductBinding

    @Inject
    lateinit var repositoryDate: DateRepository

    val viewModel: TransactionSummaryViewModel by viewModels()

    @Inject
    lateinit var extIntentPdfRepTopic: PdfTopicRepository

    @Inject
    lateinit var extIntentSrchGhest: SearchCriteria
    @JvmField var isReceipt = true
    private var showHeader = true
    @JvmField var headerListener: HeaderVisibilityListener? = null

    /**
     * True makes loadData call loadTopicSummary, false makes it call loadPersonSummary; the value
     * is also passed to the PDF export.
     */
    private var isTopicNotPerson = true
    /**
     * Range bounds read from the arguments, replaced by the date dialogs, and passed unchanged to
     * both the load and the export.
     */
    private var dateStart = 0L
    private var dateEnd = 0L
    /**
     * Never reassigned here, so every data set built by the pieEntries observer gets this same
     * label.
     */
    private var label = ""
    @JvmField var chartColors = ArrayList<Int>()
    /**
     * Set in onPause and never cleared, so after the first pause every later resume reloads the
     * data.
     */
    private var paused = false
    /**
     * Size of the latest chartItems list; a value of zero blocks the PDF export and shows an alert
     * instead.
     */
    private var totalCount = 0

    override fun onCreateView(
        supplyInflater: LayoutInflater, container: ViewGroup?,
    ):
            View {
        binding = ProductBinding.inflate(supplyInflater, container)

        // requireArguments throws if the fragment has no arguments, and a missing key reads as 0L
        // or false.
        dateStart = requireArguments().getLong("date_start")
        dateEnd = requireArguments().getLong("date_end")
        isReceipt = requireArguments().getBoolean("is_daryaft")
        showHeader = requireArguments().getBoolean("show_header")
        isTopicNotPerson = requireArguments().getBoolean("is_topic_and_not_person")
        // This also notifies headerListener, so a listener set before the view is created receives
        // the initial state.
        updateHeaderVisibility(showHeader)
        val startStr = repositoryDate.formatDate(dateStart)
        binding.startDateText.text = startStr
        binding.startDateText.setOnClickListener(this)
        binding.headerTitleText.setOnClickListener {
            updateHeaderVisibility(!showHeader)
        }
        binding.headerArea.setOnClickListener {
            updateHeaderVisibility(!showHeader)
        }
        val endStr = repositoryDate.formatDate(dateEnd)
        binding.endDateText.text = endStr
        binding.endDateText.setOnClickListener(this)
        if (isReceipt) {
            binding.creditorRadio.isChecked = true
        } else {
            binding.debtorRadio.isChecked = true
        }
        binding.creditorRadio.text = getString(R.string.bestankarm)
        binding.debtorRadio.text = getString(R.string.bedehkarm)
        binding.titleText.visibility = View.GONE

        binding.headerToggleButton.setOnClickListener(this)
        binding.chartToggleButton.setOnClickListener(this)
        binding.pdfButton.setOnClickListener(this)

        binding.pieChart.animateXY(1000, 1000)

        binding.typeRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 12))

        // رنگ‌های بخش‌های نمودار
        chartColors = ArrayList()
        // The chart assigns colors by slice index modulo the list size, so slice 0 gets this color
        // and the palettes follow in the order they are appended.
        chartColors.add(0xFF33B5E5.toInt())
        for (color in ChartColors.softPalette) {
            chartColors.add(color)
        }
        for (color in ChartColors.lightPalette) {
            chartColors.add(color)
        }
        for (color in ChartColors.vividPalette) {
            chartColors.add(color)
        }
        for (color in ChartColors.brightPalette) {
            chartColors.add(color)
        }
        for (color in ChartColors.basePalette) {
            chartColors.add(color)
        }

        // Each emission re-applies the chart settings and installs a selection listener that
        // captures this list, so a tapped slice index looks up the same list.
        viewModel.chartItems.observe(viewLifecycleOwner) { items ->
            totalCount = items.size
            setupChart(items)
        }
        // Each new entry list replaces the chart data completely, and invalidate then redraws the
        // chart.
        viewModel.pieEntries.observe(viewLifecycleOwner) { entries ->
            val dataSet = PieDataSet(entries, label)
            dataSet.colors = chartColors
            binding.pieChart.data = PieData(dataSet)
            binding.pieChart.invalidate()
        }
        viewModel.centerText.observe(viewLifecycleOwner) { text ->
            binding.pieChart.centerText = text
        }

        val vm = viewModel
        // Runs in viewModelScope, so the request is tied to the view model's lifetime rather than
        // to this view.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.requestSyncStatusUpdate()
        }

        // Called after the observers are registered, so the results of this first load reach the
        // chart.
        loadData()
        return binding.root

    }

    /**
     * Stores the new state, notifies headerListener, then shows or hides the header and restyles
     * the toggle button to match.
     */
    fun updateHeaderVisibility(newState: Boolean) {
        showHeader = newState
        headerListener?.onHeaderVisibilityChanged(newState)
        if (!newState) {
            // 0x00FFFFFF: transparent background
            binding.headerToggleButton.setBackgroundColor(0xFFFFFF)
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerToggleButton.setBackgroundResource(R.drawable.strok_blak)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) loadData()
    }

    /**
     * بارگذاری داده‌ها از ViewModel
     */
    fun loadData() {
        // Copying the fields into locals means each coroutine uses the values from the moment of
        // the call, even if a dialog changes the fields afterwards.
        val vm = viewModel
        val start = dateStart
        val end = dateEnd
        val receipt = isReceipt
        if (isTopicNotPerson) {
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadTopicSummary(start, end, receipt)
            }
            // Returning here ensures that only one of the two summaries is loaded per call.
            return
        }
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.loadPersonSummary(start, end, receipt)
        }
    }

    /**
     * تنظیم نمودار دایره‌ای
     */
    fun setupChart(data: ArrayList<LevelItem>) {
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setCenterTextSize(16f)
        binding.pieChart.setRotationAngle(-40f)
        binding.pieChart.setHoleRadius(55f)
        binding.pieChart.setTransparentCircleRadius(50f)
        // Slice values are shown as percentages of the total rather than as raw amounts.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setCenterTextSize(16f)
        val typeface = FontUtils.getFont(
            binding.root.context, R.font.azar_r)
        binding.pieChart.setCenterTextTypeface(typeface)
        binding.pieChart.setEntryLabelTypeface(typeface)
        binding.pieChart.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // For a pie chart the highlight x is the slice index; for example, tapping the
                    // third slice gives 2.0, which maps to data[2]. A null or out-of-range index
                    // leaves the center text unchanged.
                    val index = h?.x?.toInt() ?: return
                    val item = data.getOrNull(index) ?: return
                    binding.pieChart.centerText = item.toString()
                }

                override fun onNothingSelected() {
                    // Clearing the center text here is temporary, because a later centerText
                    // emission overwrites it.
                    binding.pieChart.centerText = ""
                }
            })
    }


    override fun onClick(view: View) {
        if (view == binding.startDateText) {
            // activity!! throws if the fragment is detached. The callback updates the field,
            // reformats the label and reloads the data.
            DateSelectDialog(activity!!, dateStart, true) { date ->
                dateStart = date
                binding.startDateText.text = repositoryDate.formatDate(date)
                loadData()
            }
            return
        }
        if (view == binding.endDateText) {
            DateSelectDialog(activity!!, dateEnd, true) { date ->
                dateEnd = date
                binding.endDateText.text = repositoryDate.formatDate(date)
                loadData()
            }
        }
        if (view == binding.pdfButton) {
            if (totalCount > 0) {
                // All the export fields must be set before toIntentExtra is called, because that
                // call builds the extra from the repository's current state.
                extIntentPdfRepTopic.reportType = 6
                extIntentPdfRepTopic.dateStart = dateStart
                extIntentPdfRepTopic.dateEnd = dateEnd
                extIntentPdfRepTopic.isTopicAndNotPerson = isTopicNotPerson
                extIntentPdfRepTopic.isDaryaft = isReceipt
                val intent = Intent(
                    binding.root.context,
                    TopicExportActivity::class.java
                )
                intent.putExtra(
                    "intent_parameters",
                    extIntentPdfRepTopic.toIntentExtra()
                )
                startActivity(intent)
            } else {
                // Shown when the latest chart list was empty, or when no list has arrived yet.
                AlertSnackbar.create(
                    binding.root.context,
                    getString(R.string.moredi_yaft_nashod),
                    R.drawable.ic_alert,
                    0xFFF44336.toInt(),
                    1,
                    null
                ).show()
            }
        }

        if (view == binding.chartToggleButton) {
            // The button background follows the chart's visibility, in the same way the header
            // toggle does in updateHeaderVisibility.
            if (binding.pieChart.visibility == View.VISIBLE) {
                binding.chartToggleButton.setBackgroundColor(0xFFFFFF)
                binding.pieChart.visibility = View.GONE

            } else {
                binding.pieChart.visibility = View.VISIBLE
                binding.chartToggleButton.setBackgroundResource(R.drawable.strok_blak)
            }
        }

        if (view == binding.headerToggleButton) {
            // Flips the stored header state; updateHeaderVisibility applies the change and
            // notifies the listener.
            val newState = !showHeader
            updateHeaderVisibility(newState)
        }

    }


}
