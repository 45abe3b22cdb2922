/*
 * Shows a bar chart for one year of reports, with the report kind, year and flags read from the
 * fragment arguments. loadData fills twelve month labels and then starts one of three yearly
 * loaders on the view model's scope on the IO dispatcher, chosen by reportType. Results from the
 * view model are handed to ToastCallbacks, and error and success messages appear as toasts.
 * Tapping a bar builds a tooltip from monthNames, secondaryLabels and the entry's data, and
 * clearing the selection hides that tooltip again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorvanex.R
import com.lorvanex.databinding.FrgBarChartForRepDayMonYearBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class BarChartReportFragment : BaseFragment(), OnChartValueSelectedListener {
    lateinit var binding: FrgBarChartForRepDayMonYearBinding
    @JvmField
    var year: Int = 0
    /**
     * Twelve month labels, refilled by loadData. onValueSelected indexes this list by the bar's x
     * value, so a bar's x must fall in 0..11.
     */
    val monthNames = ArrayList<String>()
    /**
     * Indexed in step with monthNames in onValueSelected. A bar whose x is past this list's size
     * throws IndexOutOfBoundsException.
     */
    val secondaryLabels = ArrayList<String>()
    @JvmField
    val entries = ArrayList<BarEntry>()

    // selects which yearly report loadData requests
    var reportType: Int = 2
    /**
     * Set from KEY_IS_FACT_FORUSH_OR_DARYAFT only when that key is present, and passed to the type
     * 3 and type 6 loaders.
     */
    var isSaleOrPurchase: Boolean = true
    /**
     * Set from KEY_FACTOR_TYPE only when that key is present. Only the type 2 loader receives it.
     */
    var factorType: Int = 1
    @JvmField
    var unit = ""

    private val viewModel by viewModels<TakhfifViewModel>()

    /** The host context, as the report callbacks (ToastCallbacks) read it. */
    fun requireHostContext(): android.content.Context = requireContext()

    companion object {
        val KEY_TYPE_OBJ = "type_obj_"
        val KEY_IS_FACT_FORUSH_OR_DARYAFT = "is_fact_forosh_or_is_daryaft"
        val KEY_FACTOR_TYPE = "factor_type"
    }


    override fun onNothingSelected() {
        binding.tvToltipsBarchart.visibility = View.GONE

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgBarChartForRepDayMonYearBinding.inflate(inflater, container, false)

        // A List result is passed to ToastCallbacks with 3, and any other result with 2.
        viewModel.resultState.observe(viewLifecycleOwner, Observer {
            ToastCallbacks(this, if (it is List<*>) 3 else 2).apply(it)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {

        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            // Only the clean_errorState action shows a toast. Any other action is ignored.
            when (it.action) {
                viewModel.clean_errorState -> ToastUtils.show(
                    requireContext(),
                    it.data as String
                )
            }


        })
        viewModel.successState.observe(viewLifecycleOwner, Observer {
            when (it.action) {
                // Only the clean_successState action shows a toast.
                viewModel.clean_successState -> ToastUtils.show(
                    requireContext(),
                    it.data as String
                )
            }
        })



        if (arguments != null) {
            // getInt gives 0 when "year" is absent, and that starts getYearWork. loadData below
            // runs without waiting for that coroutine, so it is called with year still 0.
            year = arguments?.getInt("year") ?: 0
            if (year == 0) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getYearWork()
                }
            }
            if (arguments!!.containsKey(KEY_IS_FACT_FORUSH_OR_DARYAFT)) {
                isSaleOrPurchase =
                    arguments?.getBoolean(KEY_IS_FACT_FORUSH_OR_DARYAFT, true) as Boolean

            }
            // getInt gives 0 when KEY_TYPE_OBJ is absent. That value matches no branch in
            // loadData, so no loader starts.
            reportType = arguments?.getInt(KEY_TYPE_OBJ) as Int
            if (arguments!!.containsKey(KEY_FACTOR_TYPE)) {
                factorType = arguments?.getInt(KEY_FACTOR_TYPE, 1) as Int

            }

        }



        binding.tvToltipsBarchart.visibility = View.GONE
        // Taps on bars now reach onValueSelected and onNothingSelected.
        binding.chartRepBarChartFact.setOnChartValueSelectedListener(this)

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getChenale()
        }

        // A ParseException is only printed, and the inflated view is still returned.
        try {
            loadData()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return binding.root
    }

    /*
     *Metoderhaye Interface ha
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        // The bar's x value picks the label in both lists. For example, x = 2.0 selects the third
        // month label.
        val index = e.x.toInt()
        // Data that is null or not a Double is shown as 0.
        val value = e.data as? Double ?: 0.0
        val month = monthNames[index]
        val testim = secondaryLabels[index]
        val mablagh = getString(R.string.mablagh_kol_donoghteh)
        // Both branches format the absolute value with the same pattern and US symbols, so a
        // negative amount appears without its sign.
        val newval = if (value - value.toLong() > 0) {
            StringUtils2.formatNumber("#,###", DecimalFormatSymbols(Locale.US), abs(value))
        } else {
            StringUtils2.formatNumber("#,###", DecimalFormatSymbols(Locale.US), abs(value))
        }
        // The tooltip has three lines: the month, the secondary label, and then the total-amount
        // label followed by the number and the unit.
        val s_toltips = "$month\n$testim\n$mablagh $newval $unit"
        binding.tvToltipsBarchart.text = s_toltips
        binding.tvToltipsBarchart.visibility = View.VISIBLE

    }


    @Throws(ParseException::class)
    private fun loadData() {
        // The list is cleared first so that repeated calls keep exactly twelve labels.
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

        // Types 2, 3 and 6 each start one loader on the IO dispatcher. Any other value loads
        // nothing.
        when (reportType) {
            2 -> viewModel.viewModelScope.launch(Dispatchers.IO) {

                loadFactorReport(viewModel, year, factorType)
            }
            3 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                CashReportYearLoader(viewModel,year,isSaleOrPurchase)()
            }
            6 -> viewModel.viewModelScope.launch(Dispatchers.IO) {
                ReportFactorLoader(viewModel, year, isSaleOrPurchase).load()

            }


        }

    }
}
