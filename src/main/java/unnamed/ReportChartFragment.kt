/*
 * Shows the debtor report as a pie chart plus a list, keeping only the entries whose sign matches
 * the current mode, with the data coming from DebtorReportViewModel. onCreateView inflates the
 * binding, draws an empty chart and builds the colour list. It then wires the mode radio group,
 * the export buttons and the LiveData observers, and finally asks the view model to load. Each
 * successful report sets the currency label and redraws through renderChart, which gives the same
 * filtered items to the chart and to the RecyclerView adapter. The mode lives in the view model's
 * incomeMode and is read everywhere through isIncomeMode.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorvanex.D69D6
import com.lorvanex.R
import com.lorvanex.databinding.FrgShwRepChartBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import unnamed.DebtorChartData as ChartData

import kotlin.math.abs

@AndroidEntryPoint
class ReportChartFragment : BaseFragment() {
    lateinit var binding: FrgShwRepChartBinding
    /**
     * Colour list given to each data set in renderChart; onCreateView fills it with a Holo blue
     * followed by five ChartColors palettes, and slices beyond its size reuse colours from the
     * start.
     */
    @JvmField var chartColors = ArrayList<Int>()
    /** Set while the mode switch should also reload through the Java radio listener's job (RadioCheckListener). */
    @JvmField var injectionPending = false
    /**
     * Currency suffix for every amount shown; it stays empty until the first successful report,
     * then is picked from report.currency.
     */
    private var unitLabel = ""
    /**
     * Registered when the fragment is constructed, since the Activity Result API requires
     * registration before the fragment is started; the Uri of the created document goes to
     * CallbackDispatcher.
     */
    private val pickExcelLauncher = registerForActivityResult(
        ActivityResultContracts.CreateDocument("application/vnd.ms-excel"),
        CallbackDispatcher(this, 22) as ActivityResultCallback<Uri?>
    )

    val viewModel: DebtorReportViewModel by viewModels()

    /**
     * A null incomeMode counts as false, so the screen stays in the debt mode until the view model
     * sets a value.
     */
    fun isIncomeMode(): Boolean = viewModel.incomeMode.value == true

    /**
     * Rebuilds the chart, the summary texts and the list from state; it runs once with empty data
     * on creation and again on each successful report.
     */
    private fun renderChart(state: ChartData) {
        val values = java.util.ArrayList<PieEntry>()
        var itemCount = 0
        // Income mode keeps positive amounts and the other mode keeps negative ones, so entries
        // with a zero amount appear in neither mode.
        val items = ArrayList(
            state.entries.filter { entry ->
                if (isIncomeMode()) entry.debtAmount > 0.0 else entry.debtAmount < 0.0
            }
        )
        for (item in items) {
            itemCount += 1
            // The slice size is the magnitude divided by 10,000, and the signed amount is stored
            // as entry data for the listeners; for example, -250000.0 becomes a 25f slice carrying
            // -250000.0. Because the chart shows percent values, the divisor leaves the displayed
            // shares unchanged.
            values.add(PieEntry(((abs(item.debtAmount) / 10_000.0).toFloat()), item.tbCustomer, item.debtAmount))
        }

        val dataSet = PieDataSet(values, "")
        dataSet.colors = chartColors
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.valueTextSize = 16f

        val pieData = PieData(dataSet)
        pieData.setValueFormatter(DecimalAxisFormatter())
        pieData.notifyDataChanged()
        binding.chartRepForBbchrt.setDrawEntryLabels(false)
        binding.chartRepForBbchrt.setCenterTextSize(16f)
        binding.chartRepForBbchrt.setRotationAngle(-40f)
        binding.chartRepForBbchrt.setHoleRadius(55f)
        binding.chartRepForBbchrt.setTransparentCircleRadius(50f)
        binding.chartRepForBbchrt.setUsePercentValues(true)
        binding.chartRepForBbchrt.getLegend().setEnabled(false)
        binding.chartRepForBbchrt.animateXY(1000, 1000)
        binding.chartRepForBbchrt.getDescription().setEnabled(false)
        binding.chartRepForBbchrt.setCenterTextSize(16f)
        val typeface = ResourcesCompat.getFont(binding.root.context, R.font.azar_r)
        binding.chartRepForBbchrt.setCenterTextTypeface(typeface)
        binding.chartRepForBbchrt.setEntryLabelTypeface(typeface)

        binding.chartRepForBbchrt.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // In a pie chart the highlight's x is the slice index, so it indexes values; a
                // null or out-of-range highlight shows nothing.
                val entry = h?.let { values.getOrNull(it.x.toInt()) } ?: return
                val debtAmount = entry.data as? Double ?: return

                val text =
                    if (isIncomeMode()) "مجموع دریافتی" else "مجموع پرداختی"
                val filteredTxt =
                    "${entry.label}\n$text : ${RoundNumber(debtAmount)} $unitLabel"
                Toast.makeText(requireActivity(), filteredTxt, Toast.LENGTH_LONG).show()
            }

            override fun onNothingSelected() {
                val txtmonoFasel =
                    if (isIncomeMode()) "جمع دریافتی مانده بدهکاران" else "جمع پرداختی بستانکاران"
                // Sums the signed amounts, so in the debt mode the total shown is negative.
                val total = values.sumOf { (it.data as? Double) ?: 0.0 }
                val monoFaseltxt =
                    "$txtmonoFasel : ${RoundNumber(total)} $unitLabel"
                Toast.makeText(requireActivity(), monoFaseltxt, Toast.LENGTH_LONG).show()
            }
        })


        binding.chartRepForBbchrt.setData(pieData)
        dataSet.notifyDataSetChanged()
        binding.chartRepForBbchrt.invalidate()

        // tvBedh gets state.total and tvBestan gets state.debtAmount whatever the mode; the
        // observer fills these from report.totalIncome and report.totalDebt.
        val amount =
            "${(RoundNumber(state.total.toDouble()))} $unitLabel"
        val debtAmountText: String =
            "${(RoundNumber(state.debtAmount.toDouble()))} $unitLabel"
        binding.tvBedh.text = amount
        binding.tvBestan.text = debtAmountText
        // itemCount ends up equal to items.size, the number of entries that passed the mode
        // filter.
        val ShowHiddenElements =
            getString(R.string.tedad_maverd_yaft_shode) + " " + itemCount
        binding.tvFrgRepForBbchrt.text = ShowHiddenElements


        binding.recyclerBb.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The adapter receives the same filtered items as the chart, so list rows match the
        // slices, and tapping a row shows the same toast as selecting its slice.
        binding.recyclerBb.adapter = ChartEntryAdapter(items, onEntryClick = { item ->
            val text = if (isIncomeMode()) "مجموع دریافتی" else "مجموع پرداختی"
            val filteredTxt = "${item.tbCustomer}\n$text : ${RoundNumber(item.debtAmount)} $unitLabel"
            Toast.makeText(requireActivity(), filteredTxt, Toast.LENGTH_LONG).show()
        }, unitLabel)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrgShwRepChartBinding.inflate(inflater, container, false)
        // Draws an empty chart so the view shows zero totals before the first report arrives.
        renderChart(ChartData(emptyList(), 0.0, 0.0))

        chartColors = arrayListOf()
        // Holo blue
        chartColors.add(0xFF33B5E5.toInt())
        for (color in ChartColors.NATURAL_LEAVES_PALETTE) {
            chartColors.add(color)
        }
        for (color in ChartColors.EARTH_TONES_PALETTE) {
            chartColors.add(color)
        }
        for (color in ChartColors.BLUES_PALETTE) {
            chartColors.add(color)
        }
        for (color in ChartColors.VIBRANT_PALETTE) {
            chartColors.add(color)
        }

        for (color in ChartColors.NEON_COLORS_PALETTE) {
            chartColors.add(color)
        }

        // The selection is set before the listener below is attached, so this initial check does
        // not call setIncomeMode.
        binding.reportControls.reportType.check(
            if (isIncomeMode()) R.id.tv_bed else R.id.tv_bes
        )
        binding.reportControls.imgExcelReport.setOnClickListener {
            // The suggested file name is the mode's string resource followed by ".xls".
            pickExcelLauncher.launch(getString(if (isIncomeMode()) R.string.bedehkar else R.string.bestankar) + ".xls")
        }

        // Only tv_bed selects income mode; any other checked id switches to the debt mode.
        binding.reportControls.reportType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setIncomeMode(checkedId == R.id.tv_bed)
        }

        binding.reportControls.imgPdfRepBbchrt.setOnClickListener {
            startActivity(Intent(requireContext(), D69D6::class.java).putExtra("is_bedehkar_not_bestankar", isIncomeMode()))
        }


        viewModel.report.observe(viewLifecycleOwner) { result ->
            result.onSuccess { report ->
                binding.excelProgress.visibility = View.GONE
                // The currency flag picks one of two fixed unit labels.
                unitLabel = if (report.currency) "ریال" else "تومان"
                renderChart(ChartData(report.entries, report.totalIncome, report.totalDebt))
            }.onFailure { error ->
                binding.excelProgress.visibility = View.GONE
                // Uses a fixed message when the error carries none.
                Toast.makeText(requireActivity(), error.message ?: "خطا در گزارش گیری.", Toast.LENGTH_LONG).show()
            }
        }
        // progressRepBb is nullable in the binding, so the safe call skips layouts that lack it.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressRepBb?.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.snackbar.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                // Clearing the message after showing it stops it from being shown again when the
                // observer re-attaches with the same value.
                viewModel.consumeSnackbar()
            }
        }
        viewModel.excelHtml.observe(viewLifecycleOwner) { html ->
            if (html != null && html.isNotBlank()) {
                viewModel.consumeExcelHtml()
            }
        }
        viewModel.pdfHtml.observe(viewLifecycleOwner) { html ->
            if (html != null && html.isNotBlank()) {
                viewModel.consumePdfHtml()
            }
        }
        // Made visible before loading starts, ahead of the first value from the loading LiveData.
        binding.progressRepBb?.visibility = View.VISIBLE
        viewModel.loadDebtorReport()
        return binding.root
    }
}
