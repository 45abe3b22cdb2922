/*
 * Draws a year's monthly check totals as a bar chart, with filters for year, check side and date
 * basis. The radio buttons and year arrows update local fields, copy them to fragmentHolder, then
 * call reloadChart. reloadChart rebuilds the month labels and asks the view model, on an IO
 * coroutine, to load the chart data. The reportData observer turns the result into bars and count
 * labels. Tapping a bar shows a tooltip read from monthNames and secondaryLabels at the bar's x
 * index, so all three lists must stay index-aligned.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorvanex.R
import com.lorvanex.databinding.FrgBarChartChekBinding
import com.lorvanex.full_rp.FullReportCheckActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RepChekBarChartFragment : BaseFragment(), OnChartValueSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    lateinit var binding: FrgBarChartChekBinding

    // Set by the owning report screen; receives the chosen filters
    var fragmentHolder: FullReportCheckActivity? = null
    private var isMyChek: Boolean = false // our check or customer check
    private var year: Int = 0
    private var isDaryaftDate: Boolean = true
    private var unitSuffix = ""

    /**
     * Refilled with exactly twelve labels on every reload; position i is the label for the bar
     * whose x is i.
     */
    private val monthNames = ArrayList<String>()
    /** The month names of the x axis, for AxisLabelFormatter. */
    val monthLabels: List<String> get() = monthNames
    /**
     * Count text per month, built in the same order as pendingEntries so index i matches bar i.
     */
    private val secondaryLabels = ArrayList<String>()
    /**
     * Bars for the current year; cleared on each reload and refilled only when reportData emits.
     */
    @JvmField
    val pendingEntries = ArrayList<BarEntry>()

    private val viewModel: TakhfifViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgBarChartChekBinding.inflate(inflater, container, false)

        // Get arguments
        arguments?.let {
            // A missing argument leaves year at 0, which is then shown and used for the first
            // load.
            year = it.getInt("year", 0)
            binding.tvYearName.text = year.toString()
            isDaryaftDate = it.getBoolean("is_bar_asas_date_daryaft", true)
            // These isChecked calls run before the listeners are attached below, so they don't
            // trigger onCheckedChanged or an extra reload.
            if (isDaryaftDate)
                binding.rbBarAsasDateDaryaft.isChecked = true
            else
                binding.rbBarAsasDateSarResid.isChecked = true

            isMyChek = it.getBoolean("is_my_chek", false)
            if (isMyChek) {
                binding.rbChekKhodam.isChecked = true
                binding.rbBarAsasDateDaryaft.setText(R.string.date_pardakht)
            } else
                binding.rbChekMoshtari.isChecked = true
        }
        // Runs off the main thread; nothing here waits for it before the chart load starts.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadSettings()
        }

        // Empty messages are ignored, so posting "" clears a state without showing a snackbar.
        viewModel.errorState.observe(viewLifecycleOwner) {
            if (it.isNotEmpty())
                showSnackError(it, requireActivity())
        }

        viewModel.successState.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                showSnackSuccess(it, requireActivity())
            }
        }

        // The year's months (loadChekChart): a bar per month's total, its count as the bar's second label.
        viewModel.reportData.observe(viewLifecycleOwner) { months ->
            pendingEntries.clear()
            secondaryLabels.clear()
            (months as? List<*>)?.forEachIndexed { month, item ->
                val sum = (item as SumAndCount).sum
                // The list position becomes the x value, e.g. the third item gives x = 2.0. The
                // sum is both the bar height and the entry's data, which onValueSelected reads
                // back for the tooltip.
                pendingEntries.add(BarEntry(month.toFloat(), sum.toFloat(), sum))
                secondaryLabels.add(item.count.toString())
            }
            // Invoked only after both lists are refilled, with the title text plus the year, e.g.
            // "<title> 1403".
            DebtReminderTask(this, getString(R.string.nemodar_salaneh) + " " + year, null, 5).invoke()
        }

        binding.let {
            it.imgLeftKam.setOnClickListener(this)
            it.rgBarChartChek.setOnCheckedChangeListener(this)
            it.rgBarChartTypedateChek.setOnCheckedChangeListener(this)
            it.imgRightAdd.setOnClickListener(this)
            it.imgBarChartChekHead.setOnClickListener(this)
            // The tooltip starts hidden and is shown only when a bar is tapped.
            it.tvToltipsBarchartChek.isVisible = false
            it.chartRepBarChartChek.setOnChartValueSelectedListener(this)
        }

        // The first load uses the year and filters taken from the arguments above.
        reloadChart()
        return binding.root
    }

    private fun reloadChart() {
        // Hides any tooltip, since it may describe a bar from the previous filter or year.
        binding.tvToltipsBarchartChek.isVisible = false
        pendingEntries.clear()
        monthNames.clear()
        monthNames.add(getString(R.string.mah_aval))
        monthNames.add(getString(R.string.mah_dovom))
        monthNames.add(getString(R.string.mah_sevom))
        monthNames.add(getString(R.string.mah_chaharom))
        monthNames.add(getString(R.string.mah_panjom))
        monthNames.add(getString(R.string.mah_sheshom))
        monthNames.add(getString(R.string.mah_haftom))
        monthNames.add(getString(R.string.mah_hashtom))
        monthNames.add(getString(R.string.mah_nohom))
        monthNames.add(getString(R.string.mah_dahom))
        monthNames.add(getString(R.string.mah_yazdahom))
        monthNames.add(getString(R.string.mah_davazdahom))
        // Copies the fields into locals so the coroutine loads with this call's values, even if a
        // later click changes the fields first.
        val year = this.year
        val isMyChek = this.isMyChek
        val isDaryaftDate = this.isDaryaftDate
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadChekChart(year, isDaryaftDate, isMyChek)
        }
    }

    override fun onNothingSelected() {
        binding.tvToltipsBarchartChek.isVisible = false
    }

    /**
     * Each branch sets the local field, copies it to fragmentHolder if one is set, and reloads.
     * Only the side branches also relabel the date-basis button.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            binding.rbChekMoshtari.id -> {
                isMyChek = false
                fragmentHolder?.isMyCheck = false
                binding.rbBarAsasDateDaryaft.setText(R.string.chek_chart_received)
                reloadChart()
            }

            binding.rbChekKhodam.id -> {
                isMyChek = true
                fragmentHolder?.isMyCheck = true
                binding.rbBarAsasDateDaryaft.setText(R.string.date_pardakht)
                reloadChart()
            }

            binding.rbBarAsasDateDaryaft.id -> {
                isDaryaftDate = true
                fragmentHolder?.isBarDateReceived = true
                reloadChart()
            }

            binding.rbBarAsasDateSarResid.id -> {
                isDaryaftDate = false
                fragmentHolder?.isBarDateReceived = false
                reloadChart()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // This local is the year TextView; this.year is the numeric year.
        val year = binding.tvYearName
        when (v) {
            binding.imgRightAdd -> {
                // There are no bounds: from 0, one tap gives 1 and the other arrow gives -1.
                this.year += 1
                fragmentHolder?.year = this.year
                year.text = this.year.toString()
                reloadChart()
            }

            binding.imgLeftKam -> {
                this.year -= 1
                fragmentHolder?.year = this.year
                year.text = this.year.toString()
                reloadChart()
            }

            binding.imgBarChartChekHead -> {
                // Toggles the filter panel and swaps its content description so it describes the
                // next tap.
                if (binding.repRepHea.isVisible) {
                    binding.repRepHea.isVisible = false
                    binding.imgBarChartChekHead.contentDescription = getString(R.string.chek_chart_show_filters)
                } else {
                    binding.repRepHea.isVisible = true
                    binding.imgBarChartChekHead.contentDescription = getString(R.string.chek_chart_hide_filters)
                }
            }
        }
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // x holds the month index 0–11 set in the observer. It must be a valid index into both
        // monthNames and secondaryLabels.
        val entryIndex = e.x.toInt()
        // Falls back to 0.0 when the entry's data is not a Double.
        val value = e.data as? Double ?: 0.0
        val date = monthNames[entryIndex]
        val type = secondaryLabels[entryIndex]
        val mablaghKol = getString(R.string.mablagh_kol_donoghteh)

        val decimal = value - value.toLong()
        val formattedAmount = if (decimal > 0) {
            formatNumber("#,###", DecimalFormatSymbols(Locale.US), value.absoluteValue)
        } else {
            formatNumber("#,###", DecimalFormatSymbols(Locale.US), value.absoluteValue)
        }
        // Three lines: month name, count, then the total label, amount and unitSuffix.
        val bodyText = "$date\n" + "$type\n" + "$mablaghKol $formattedAmount $unitSuffix"
        binding.tvToltipsBarchartChek.text = bodyText
        binding.tvToltipsBarchartChek.isVisible = true
    }
}
