/*
 * Shows a yearly balance line chart with debit, credit and balance totals. onCreateView inflates
 * the layout, fails at once if any listed child view is missing, and wires the views into a
 * hand-built DebtSmsPreviewBinding. It then observes three SettingsViewModel streams and
 * configures the LineChart. A load goes from year through loadData to loadPersonalMonthlySummary.
 * navigationFlow returns the months and the carried balance, which become a running-balance line,
 * while selectionFlow feeds updateSummary. The left and right images step the year and reload it.
 * The binding must be assigned before any observer, click or loadData uses it.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.material.button.MaterialButton
import com.lorvanex.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class PersonalChartFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DebtSmsPreviewBinding
    @Inject
    lateinit var repositoryDate: DateFormatter
    /**
     * Lazily created and scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Filled from the "name" and "personal_id" arguments in onCreateView, and left at these
     * defaults when no arguments are set.
     */
    private var personName = ""
    private var personalId: Long = 0
    /**
     * Appended after a space to each amount that updateSummary shows.
     */
    var currencyUnit = ""
    /** The chart listener's name for the currency shown after a value. */
    val currencyName get() = currencyUnit
    /**
     * Set from the current time in onCreateView, then moved by one in either direction by onClick,
     * with no bound.
     */
    private var year = 0
    /**
     * Builds an r43 from the points and title and takes its colour from the table by num. num must
     * be 0, 1 or 2, or the array lookup throws ArrayIndexOutOfBoundsException.
     */
    fun createDataSet(dis: ArrayList<Entry>, title: String, num: Int): r43 {
        // Indexed by num. The three values match the colours updateSummary gives the status text
        // for a negative, positive and zero balance, so the line and the status share a colour.
        val color = intArrayOf(-16738816, -6946816, -16777066)
        val countSet = r43(dis, title)
        countSet.k(13F)
        countSet.n()
        countSet.m(4.5f)
        countSet.n = color[num]
        // Reads back the colour just stored in n, so j and l both receive color[num].
        val colorL = countSet.n
        countSet.e = false
        countSet.j(colorL)
        countSet.l(color[num])
        return countSet
    }

    /**
     * Updates the year label first, then requests the summary. Any exception from the request is
     * logged and swallowed, leaving the label updated. Results arrive later through the observers
     * set in onCreateView.
     */
    fun loadData() {
        (binding.yearText as TextView).text = getYearText()
        try {
            viewModel.loadPersonalMonthlySummary(year)
        } catch (e: Exception) {
            LogUtils.error(e.message, "94-2:11 AM-getDataYear", "7676==>ERROR ")
        }
    }

    /**
     * Looks up the resource name of id, so the id must exist in the app's resources.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to container, which is used only for layout parameters. The fragment
        // returns the view itself.
        val rootView = inflater.inflate(R.layout.frg_show_chart_pers, container, false)
        // Each lookup throws if its child is absent. The lookups whose result is not kept serve
        // only as this presence check.
        val btnDebtSms = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.btn_debt_sms)
            ?: throw missingViewError(rootView, R.id.btn_debt_sms)
        ViewBindings.findChildViewById<CardView>(rootView, R.id.card_vaseeat_pers)
            ?: throw missingViewError(rootView, R.id.card_vaseeat_pers)
        ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline62)
            ?: throw missingViewError(rootView, R.id.guideline62)
        val imgLeftBarChart = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.img_left_bar_chart2)
            ?: throw missingViewError(rootView, R.id.img_left_bar_chart2)
        val imgRightBarChart = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.img_right_bar_chart2)
            ?: throw missingViewError(rootView, R.id.img_right_bar_chart2)
        val lineChart = ViewBindings.findChildViewById<LineChart>(rootView, R.id.lineChart)
            ?: throw missingViewError(rootView, R.id.lineChart)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.textView31)
            ?: throw missingViewError(rootView, R.id.textView31)
        val tvBedh = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_bedh)
            ?: throw missingViewError(rootView, R.id.tv_bedh)
        val tvBestan = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_bestan)
            ?: throw missingViewError(rootView, R.id.tv_bestan)
        val tvMande = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_mande)
            ?: throw missingViewError(rootView, R.id.tv_mande)
        val tvStatus = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_status)
            ?: throw missingViewError(rootView, R.id.tv_status)
        val tvToltip = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_toltip)
            ?: throw missingViewError(rootView, R.id.tv_toltip)
        val tvYear = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_year)
            ?: throw missingViewError(rootView, R.id.tv_year)
        // Casting rootView to CardView requires the layout's root to be a CardView, or a
        // ClassCastException is thrown.
        binding = DebtSmsPreviewBinding(0).apply {
            root = rootView as CardView
            actionButton = btnDebtSms
            leftImage = imgLeftBarChart
            rightImage = imgRightBarChart
            chart = lineChart
            debitText = tvBedh
            creditText = tvBestan
            balanceText = tvMande
            statusText = tvStatus
            tooltipText = tvToltip
            yearText = tvYear
        }
        // Registered with viewLifecycleOwner, so updates stop when the view is destroyed. The
        // button is shown only for a positive count.
        viewModel.countFlow.observe(viewLifecycleOwner) { count ->
            (binding.actionButton as MaterialButton).visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        // Each selected DebtSummary refreshes the status text and the totals.
        viewModel.selectionFlow.observe(viewLifecycleOwner) { data ->
            updateSummary(data)
        }
        viewModel.navigationFlow.observe(viewLifecycleOwner) { moneyClass ->
            (binding.yearText as TextView).text = getYearText()
            // The balance month by month, from the balance carried in before the year; each point
            // carries its amount for the tooltip, the line takes the colour of the year's end.
            val (months, carried) = moneyClass as Pair<*, *>
            // The carried balance must be a Double, and each month adds its amountBalancePerson to
            // it.
            var balance = carried as Double
            val points = ArrayList<Entry>()
            (months as List<*>).forEachIndexed { i, month ->
                balance += (month as DebtSummary).amountBalancePerson
                // x is the month index, y is the balance divided by 10,000, and the full balance
                // rides along as data. For example, a carried 5,000 followed by months of 20,000
                // and -30,000 gives points (0, 2.5) and (1, -0.5).
                points.add(Entry(i, (balance / 10_000.0).toFloat(), balance))
            }
            // Chosen from the final balance: positive gives 1 and negative gives 0, so the example
            // above ends at -5,000 and takes index 0. Exactly zero gives 2.
            val num = if (balance > 0.0) 1 else if (balance < 0.0) 0 else 2
            val chart = binding.chart as LineChart
            chart.setData(LineChartData(listOf(createDataSet(points, getString(R.string.mande), num))))
            chart.k()
            chart.g()
            // Forces a redraw with the new data.
            chart.invalidate()
        }
        // If no arguments were set, personalId and personName keep their defaults.
        arguments?.let {
            personalId = it.getLong("personal_id", 0L)
            personName = it.getString("name", "")
        }
        // Twelve month labels. Their count is passed to the x axis, and the array is handed to
        // StringAxisFormatter.
        val xVal = arrayOf(
            getString(R.string.mah_aval),
            getString(R.string.mah_dovom),
            getString(R.string.mah_sevom),
            getString(R.string.mah_chaharom),
            getString(R.string.mah_panjom),
            getString(R.string.mah_sheshom),
            getString(R.string.mah_haftom),
            getString(R.string.mah_hashtom),
            getString(R.string.mah_nohom),
            getString(R.string.mah_dahom),
            getString(R.string.mah_yazdahom),
            getString(R.string.mah_davazdahom)
        )
        // Nullable because getFont may return null. The same typeface is applied to the legend,
        // the description and both axes.
        val tfRegular: Typeface? = ResourcesCompat.getFont((binding.root as CardView).context, R.font.azar_r)
        val chart = binding.chart as LineChart
        val xAxis = chart.xAxis
        xAxis.e(xVal.size)
        chart.setPinchZoom(false)
        chart.setAutoScaleMinMaxEnabled(true) // let the chart adjust the axis range automatics
        chart.setScaleEnabled(true) // enable scaling for the chart
        // The listener receives this fragment, and it reads currencyName from it.
        chart.setOnChartValueSelectedListener(SalesDataBridge(this));
        chart.axisRight.a = false
        chart.legend.d = tfRegular
        val legend = chart.legend;
        legend.c = wi5.c(12f)
        chart.legend.k = 2
        chart.legend.o = 25F
        chart.legend.h = 3
        val desc = chart.description
        desc.a(10f)
        desc.f = 0x7D000000
        desc.c = wi5.c(5f)
        desc.b = wi5.c(4f)
        desc.d = tfRegular
        val labelInfoAxis = chart.xAxis
        xAxis.y = 2

        labelInfoAxis.m = true
        labelInfoAxis.x = -75F
        labelInfoAxis.s = true
        labelInfoAxis.t = 12F
        labelInfoAxis.v = Math.abs(12F - labelInfoAxis.u)
        labelInfoAxis.d(1f)
        labelInfoAxis.d = tfRegular
        labelInfoAxis.a(13F)
        labelInfoAxis.g = StringAxisFormatter(xVal, 2)

        val labelInfoAxisLeft = chart.axisLeft
        labelInfoAxisLeft.d = tfRegular
        labelInfoAxisLeft.b = wi5.c(15f)
        labelInfoAxisLeft.e(8)
        labelInfoAxisLeft.a(13F)
        labelInfoAxisLeft.g = ValueFormatter2()

        // Sets the starting year from the current time, then loads that year.
        year = repositoryDate.getYear(System.currentTimeMillis())
        loadData()
        (binding.leftImage as AppCompatImageView).setOnClickListener(this)
        (binding.rightImage as AppCompatImageView).setOnClickListener(this)
        (binding.actionButton as MaterialButton).setOnClickListener(PersonalChartButtonListener(this))
        // The result arrives through the countFlow observer above, which sets the button's
        // visibility.
        viewModel.loadMonthlyChartDataCount()
        // The same view that was inflated above.
        return binding.root as CardView
    }

    /**
     * The button is visible only when the balance is positive. The sign selects the status colour
     * and text, while the balance field always shows the absolute value. For example, -1,200 shows
     * 1,200 with the bestankar_ast text.
     */
    fun updateSummary(cb: DebtSummary) {
        (binding.actionButton as MaterialButton).visibility = if (cb.balance > 0) View.VISIBLE else View.GONE
        if (cb.balance > 0.0) {
            // بدهکار → رنگ قرمز و نوشتهٔ مربوطه
            (binding.statusText as TextView).setTextColor(-6946816);
            (binding.statusText as TextView).text = getString(R.string.bedehkar_ast);
        } else if (cb.balance < 0.0) {
            // بستانکار → رنگ سبز و نوشتهٔ مربوطه
            (binding.statusText as TextView).setTextColor(-16738816);
            (binding.statusText as TextView).text = getString(R.string.bestankar_ast);
        } else {
            // تسویه → رنگ آبی و نوشتهٔ مربوطه
            (binding.statusText as TextView).setTextColor(-16777066);
            (binding.statusText as TextView).text = getString(R.string.tasveh);
        }
        (binding.debitText as TextView).text = StringUtils2.concat(
            CollectionsHelper.formatNumber(cb.totalDebit), " ", currencyUnit
        )
        (binding.creditText as TextView).text = StringUtils2.concat(
            CollectionsHelper.formatNumber(cb.totalCredit), " ", currencyUnit
        )
        (binding.balanceText as TextView).text = StringUtils2.concat(
            CollectionsHelper.formatNumber(if (cb.balance < 0) cb.balance * -1 else cb.balance), " ", currencyUnit
        )
    }

    fun getYearText(): String {
        // The "sal" string, a space, then the current year.
        return "${this.resources.getString(R.string.sal)} ${this.year}"
    }

    override fun onClick(view: View) {
        val tvYearView = binding.yearText as TextView
        // Compares the clicked view with the bound images. Any other view is ignored.
        when (view) {
            binding.leftImage as AppCompatImageView -> {
                year--;
                tvYearView.text = getYearText()
                loadData()
            }

            binding.rightImage as AppCompatImageView -> {
                year++;
                tvYearView.text = getYearText()
                loadData()
            }
        }
    }

    /** setArguments(args): the name the person screen calls. */
    fun Z(args: Bundle?) {
        // Fragment.setArguments throws IllegalStateException once the fragment is added and its
        // state is saved, so call this before adding the fragment. onCreateView reads these
        // values.
        arguments = args
    }
}
