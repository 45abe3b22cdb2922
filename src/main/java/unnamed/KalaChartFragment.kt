/*
 * Shows one product's yearly figures: a sales card, a purchase card and a monthly line chart with
 * one series for each, with arrows that step the year and icons that open a product screen. Both
 * onAttach overloads build a wrapped context and inject a DateRepository once. onCreateView then
 * finds the views, builds the binding, registers LiveData observers on PersonViewModel2, sets up
 * the chart and starts loads on Dispatchers.IO. Results return only through those observers, so
 * they must be registered before the loads launch. Year changes run through onClick and
 * refreshChart, which ask the view model for that year's chart again.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.charts.LineChart
import com.lorvanex.R
import com.lorvanex.product.JewelerDfProduct

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList

@Suppress("DEPRECATION")
class KalaChartFragment : BaseFragment(), View.OnClickListener, ComponentProvider {

    /**
     * Assigned only in onCreateView once every required view is found; onClick, refreshChart and
     * createLineDataSet all read it, so none of them may run before that.
     */
    lateinit var binding: ActivitySrchNaghdBinding

    // ════════════════════════════════════════════════════════════
    // Injection
    // ════════════════════════════════════════════════════════════

    var contextWrapper: FragmentContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager written by another
     * thread.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    /**
     * Set from ContextUtils.isContextFixDisabled when the wrapper is first built; when true,
     * getContext still returns the wrapper after the base context is gone.
     */
    var disableGetContextFix = false
    /**
     * Monitor used only by generatedComponent, so at most one ComponentManager is created.
     */
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads call inject; this flag makes the second call do nothing.
     */
    var injected = false

    // ════════════════════════════════════════════════════════════
    // ViewModels
    // ════════════════════════════════════════════════════════════

    val viewModel: PersonViewModel2 by viewModels()

    // ════════════════════════════════════════════════════════════
    // State
    // ════════════════════════════════════════════════════════════

    @JvmField
    var productHolder = ProductInfo()
    /**
     * Replaced by each resultState result; its name is appended as the currency to every amount in
     * showTotals.
     */
    @JvmField
    var chartState = ArzRecord()

    /**
     * Set by inject during onAttach and read in onCreateView, so attach must come before view
     * creation.
     */
    lateinit var repositoryDate: DateRepository
    /**
     * Zero until onCreateView sets the current year; the arrows then move it by one with no lower
     * or upper bound.
     */
    @JvmField
    var selectedYear: Int = 0

    /**
     * Replaced in onCreateView with twelve month strings, first month at index 0.
     */
    @JvmField
    var monthLabels = ArrayList<String>()

    /** A string resource's text, as the chart's value listener (DispatchHolder) reads its labels. */
    fun resString(id: Int): String = getString(id)
    // ════════════════════════════════════════════════════════════
    // Lifecycle
    // ════════════════════════════════════════════════════════════

    override fun onAttach(activity: Activity) {
        // Deprecated overload; the check fails if a wrapper already exists for a different
        // activity, which happens when a retained fragment is attached again.
        super.onAttach(activity)
        val wrapper = contextWrapper
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Both calls below are idempotent, so running them from both overloads is harmless.
        initializeComponentContext()
        inject()
    }

    /**
     * Same setup as the Activity overload, without the same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Returns the inflated root, or null after reporting the first layout view that is missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // attachToRoot is false; the fragment machinery adds the returned root to the container.
        val view = inflater.inflate(R.layout.frg_show_chart_kala, container, false)

        // Look up the layout's views; missingId holds the first one that is not found
        var missingId = R.id.card_forsh__frg_kala_rep
        // A do-while(false) used as a breakable block: any break skips the rest and falls through
        // to the error report below, so no partial binding is ever assigned.
        do {
            // The cards, containers and the two tv_fi views are only checked for presence; they
            // are not passed to the binding.
            if (ViewBindingUtils.findChildViewById<CardView>(view, R.id.card_forsh__frg_kala_rep) == null) break
            missingId = R.id.card_kharid_frg_kala_rep
            if (ViewBindingUtils.findChildViewById<CardView>(view, R.id.card_kharid_frg_kala_rep) == null) break
            missingId = R.id.constraintLayout4
            if (ViewBindingUtils.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout4) == null) break
            ViewBindingUtils.findChildViewById<Guideline>(view, R.id.guideline12)
            missingId = R.id.img_pdf_rep_kala_ff
            val imgPdfFf = ViewBindingUtils.findChildViewById<ImageView>(view, R.id.img_pdf_rep_kala_ff) ?: break
            missingId = R.id.img_pdf_rep_kala_fkh
            val imgPdfFkh = ViewBindingUtils.findChildViewById<ImageView>(view, R.id.img_pdf_rep_kala_fkh) ?: break
            missingId = R.id.kala_img_left_bar_chart2
            val leftBar = ViewBindingUtils.findChildViewById<TextView>(view, R.id.kala_img_left_bar_chart2) ?: break
            missingId = R.id.kala_img_right_bar_chart2
            val rightBar = ViewBindingUtils.findChildViewById<TextView>(view, R.id.kala_img_right_bar_chart2) ?: break
            missingId = R.id.kala_lineChart
            val lineChart = ViewBindingUtils.findChildViewById<LineChart>(view, R.id.kala_lineChart) ?: break
            missingId = R.id.kala_tv_toltip
            val tooltip = ViewBindingUtils.findChildViewById<TextView>(view, R.id.kala_tv_toltip) ?: break
            missingId = R.id.kala_tv_year
            val yearText = ViewBindingUtils.findChildViewById<TextView>(view, R.id.kala_tv_year) ?: break
            missingId = R.id.linearLayout4
            if (ViewBindingUtils.findChildViewById<LinearLayout>(view, R.id.linearLayout4) == null) break
            missingId = R.id.linearLayout4t
            if (ViewBindingUtils.findChildViewById<LinearLayout>(view, R.id.linearLayout4t) == null) break
            missingId = R.id.tv_amount_ff_frg_kala_rep
            val amountFf = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_amount_ff_frg_kala_rep) ?: break
            missingId = R.id.tv_amount_fkh_frg_kala_rep
            val amountFkh = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_amount_fkh_frg_kala_rep) ?: break
            missingId = R.id.tv_avg_ff_frg_kala_rep
            val avgFf = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_avg_ff_frg_kala_rep) ?: break
            missingId = R.id.tv_avg_fkh_frg_kala_rep
            val avgFkh = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_avg_fkh_frg_kala_rep) ?: break
            missingId = R.id.tv_count_ff_frg_kala_rep
            val countFf = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_count_ff_frg_kala_rep) ?: break
            missingId = R.id.tv_count_fkh_frg_kala_rep
            val countFkh = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_count_fkh_frg_kala_rep) ?: break
            missingId = R.id.tv_fi_fkh_frg_kala_rep
            if (ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_fi_fkh_frg_kala_rep) == null) break
            missingId = R.id.tv_fi_fkh_frg_kala_rep2
            if (ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_fi_fkh_frg_kala_rep2) == null) break
            missingId = R.id.tv_max_ff_frg_kala_rep
            val maxFf = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_max_ff_frg_kala_rep) ?: break
            missingId = R.id.tv_max_fkh_frg_kala_rep
            val maxFkh = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_max_fkh_frg_kala_rep) ?: break
            missingId = R.id.tv_min_ff_frg_kala_rep
            val minFf = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_min_ff_frg_kala_rep) ?: break
            missingId = R.id.tv_min_fkh_frg_kala_rep
            val minFkh = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_min_fkh_frg_kala_rep) ?: break
            missingId = R.id.tv_onvan_ff_frg_kala6
            val onvanFf = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_onvan_ff_frg_kala6) ?: break
            missingId = R.id.tv_onvan_fkh_frg_kala6
            val onvanFkh = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_onvan_fkh_frg_kala6) ?: break
            missingId = R.id.tv_title_frg_kala_rep
            val title = ViewBindingUtils.findChildViewById<TextView>(view, R.id.tv_title_frg_kala_rep) ?: break

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            binding = ActivitySrchNaghdBinding(
                view as ConstraintLayout, imgPdfFf, imgPdfFkh, leftBar, rightBar, lineChart, tooltip,
                yearText, amountFf, amountFkh, avgFf, avgFkh, countFf, countFkh, maxFf, maxFkh,
                minFf, minFkh, onvanFf, onvanFkh, title
            )

            monthLabels = ArrayList(
                listOf(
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
            );
            // While loading, both report icons are hidden and the chart is cleared, so stale data
            // is not shown; the IResult branch below makes the icons visible again.
            viewModel.loadingState.observe(viewLifecycleOwner) {state ->
                when (state) {
                    is DataState.ILoading -> {
                        (binding.imgPdfRepKalaFf as ImageView).visibility = View.INVISIBLE
                        (binding.imgPdfRepKalaFkh as ImageView).visibility = View.INVISIBLE
                        (binding.kalaLineChart as LineChart).clear()
                    }
                    else -> Unit
                }
            }

            viewModel.totalState.observe(viewLifecycleOwner) {state ->
                when (state){
                    is DataState.Smessage -> state.message
                    else -> null
                }
            }

            // A failed load shows an error-styled alert built on the root view's context.
            viewModel.errorState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DataState.IError -> AppAlertCustomDrand.init((binding.root as ConstraintLayout).context)
                        .Normal(getString(R.string.jadval_dadehyafet_nashod), AppAlertCustomDrand.STYLE.ERROR)
                    else -> Unit
                }
            }

            // Carries the record whose name is used as the currency label.
            viewModel.resultState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DataState.IResult<*> -> {
                        // Unchecked cast: a result of any other type throws here.
                        chartState = state.data as ArzRecord
                        // Totals that came before the currency are shown again with it.
                        showTotals(viewModel.yearSales.value, countFf, amountFf, avgFf, maxFf, minFf)
                        showTotals(viewModel.yearPurchases.value, countFkh, amountFkh, avgFkh, maxFkh, minFkh)
                        (binding.imgPdfRepKalaFf as ImageView).visibility = View.VISIBLE
                        (binding.imgPdfRepKalaFkh as ImageView).visibility = View.VISIBLE
                    }
                    is DataState.ISuccess<*> -> Unit
                    else -> Unit
                }
            }

            viewModel.filterState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is DataState.IFilter<*> -> Unit
                    else -> Unit
                }
            }

            // The year's totals (fetchKalaAndForosh) fill the sales and purchase cards; their monthly
            // series draw the chart, sales in green and purchases in blue.
            viewModel.yearSales.observe(viewLifecycleOwner) { showTotals(it, countFf, amountFf, avgFf, maxFf, minFf) }
            viewModel.yearPurchases.observe(viewLifecycleOwner) { showTotals(it, countFkh, amountFkh, avgFkh, maxFkh, minFkh) }
            // The first list becomes the green series and the second the blue one, because
            // createLineDataSet picks its color from the boolean.
            viewModel.pairState.observe(viewLifecycleOwner) { pair ->
                val sets = arrayListOf(createLineDataSet(pair.first as ArrayList<*>, getString(R.string.majmu_forosh), true),
                    createLineDataSet(pair.second as ArrayList<*>, getString(R.string.majmu_kharid), false))
                (binding.kalaLineChart as LineChart).apply { setData(LineChartData(sets)); k(); g(); invalidate() }
            }

            // ── فونت ──
            val font = FontUtils.getFont((binding.root as ConstraintLayout).context, R.font.azar_r)

            // ── listener ها ──
            binding.apply {
                (imgPdfRepKalaFf as ImageView).setOnClickListener(this@KalaChartFragment)
                (imgPdfRepKalaFkh as ImageView).setOnClickListener(this@KalaChartFragment)
                // The year arrows share onClick with the report icons; onClick tells them apart by
                // identity.
                imgLeftBarChart3.setOnClickListener(this@KalaChartFragment)
                imgRightBarChart3.setOnClickListener(this@KalaChartFragment)

                // ── تنظیم نمودار ──
                (kalaLineChart as LineChart).apply {
                    // Twelve labels, one for each month on the x axis.
                    xAxis.setLabelCount(12)
                    setPinchZoom(false)
                    isAutoScaleMinMaxEnabled = true
                    setScaleEnabled(true)

                    // The listener holds the fragment so it can read strings through resString.
                    setOnChartValueSelectedListener(ChartValueSelectedHandler(this@KalaChartFragment, 24))

                    // Only the left axis shows values.
                    axisRight.enabled = false

                    legend.typeface = font

                    // Offsets are given in dp and converted to pixels, so spacing keeps its size
                    // across screen densities.
                    legend.yOffset = ChartUtils.dpToPixel(12f)
                    legend.verticalAlignment = 2
                    legend.xEntrySpace = 25f
                    legend.horizontalAlignment = 3

                    description.setTextSize(10f)
                    description.textColor = 2097152000
                    description.yOffset = ChartUtils.dpToPixel(5f)
                    description.xOffset = ChartUtils.dpToPixel(4f)
                    description.typeface = font

                    // The position, alignment and color codes are passed through as raw library
                    // constants.
                    xAxis.position = 2
                    xAxis.avoidFirstLastClipping = true
                    xAxis.labelRotationAngle = -75f
                    xAxis.customAxisMax = true
                    // Fixing the maximum at 12 keeps the axis a full year long even if a series
                    // has fewer points; the range below is derived from it, e.g. minimum 0 gives
                    // range 12.
                    xAxis.axisMaximum = 12f
                    xAxis.axisRange =
                        Math.abs(12f - xAxis.axisMinimum)
                    // Granularity 1 allows only whole-number steps, so no label falls between two
                    // months.
                    xAxis.setGranularity(1f)
                    xAxis.typeface = font

                    xAxis.setTextSize(13f)
                    // The formatter receives the fragment so it can reach the month labels.
                    xAxis.valueFormatter = FragmentValueFormatter(this@KalaChartFragment, 3)

                    axisLeft.typeface = font

                    axisLeft.xOffset = ChartUtils.dpToPixel(15f)

                    axisLeft.setLabelCount(8)
                    axisLeft.setTextSize(13f)
                    axisLeft.valueFormatter = ValueFormatter2()
                }
            }

            // requireArguments throws when the fragment was created without arguments; a missing
            // key gives 0.
            productHolder.id = requireArguments().getLong("id_product", 0L)

            val productId = productHolder.id ?: 0L
            // Both loads run in the view model's scope, so they outlive this view; their results
            // arrive only through the observers registered above.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getListProductById(productId) }
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getListFilterProduct() }

            // Starts on the year that repositoryDate derives from the current time.
            selectedYear = repositoryDate.getYear(System.currentTimeMillis())

            (binding.tvYear as TextView).text = getYearTitle()
            // Requests the chart for the starting year and product.
            refreshChart()
            return binding.root as ConstraintLayout
        } while (false)

        // The resource name makes the report readable; returning null leaves the fragment without
        // a view.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Every view inflated by this fragment gets the wrapped context, so injected lookups from
     * those views go through this fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * Checked once without the lock and again inside it, so the common path takes no lock.
     */
    override fun generatedComponent(): Any {
        // Double-checked creation of the component holder
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // Non-null here because it was set above and is never cleared in this class.
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so the viewModels() delegate builds PersonViewModel2 through the
     * injected factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Returns null once the fragment has no base context, unless the fix is disabled; otherwise it
     * makes sure the wrapper exists and returns it, not the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * isFilled only chooses the color: true gives green_dark2 and false gives mp1_BlueDark; line,
     * circles and highlight all use that color, values are not drawn, and lines are cubic curves.
     */
    fun createLineDataSet(list: ArrayList<*>, title: String, isFilled: Boolean): LineDataSetBuilder {
        val color = if (isFilled) {
            (binding.root as ConstraintLayout).context.getColor(R.color.green_dark2)
        } else {
            (binding.root as ConstraintLayout).context.getColor(R.color.mp1_BlueDark)
        }
        val set = LineDataSetBuilder(list, title).apply {
            setValueTextSize(13f)
            enableCubicMode()
            setCircleRadius(4.5f)
            highLightColor = color
            drawValues = false
            setColor(color)
            setCircleColor(color)
        }

        return set
    }

    // ════════════════════════════════════════════════════════════
    // Helpers
    // ════════════════════════════════════════════════════════════

    /** A year's totals into a card: the count of lines, the amount, the average, highest and lowest price; none without lines. */
    fun showTotals(totals: DmRepRizFact?, count: TextView, amount: TextView, avg: TextView, max: TextView, min: TextView) {
        // With no totals, all five fields are blanked instead of showing old figures.
        if (totals == null) return listOf(count, amount, avg, max, min).forEach { it.text = "" }
        // Depends on chartState, which is why the result observer calls this again once the
        // currency arrives.
        val currency = " " + chartState.name
        count.text = totals.countMored.toString()
        amount.text = FormatUtils.formatAmount(totals.sumTotal) + currency
        // Average price is the amount divided by quantity, 0 when quantity is 0; e.g. an amount of
        // 1,200,000 over a quantity of 4 gives 300,000.
        avg.text = FormatUtils.formatAmount(if (totals.sumQty == 0.0) 0.0 else totals.sumTotal / totals.sumQty) + currency
        max.text = FormatUtils.formatAmount(totals.maxAmount) + currency
        min.text = FormatUtils.formatAmount(totals.minAmount) + currency
    }

    /**
     * The sal string, one plain space, then the year number; e.g. selectedYear 5 gives the sal
     * text followed by " 5".
     */
    fun getYearTitle(): String {
        return "${getString(R.string.sal)}\u0020$selectedYear"
    }

    /**
     * Year and product id are read on the main thread before launching, so the IO task uses the
     * values of this call even if the arrows move the year again.
     */
    fun refreshChart() {
        val year = selectedYear
        val productId = productHolder.id ?: 0L
        // The chart itself is redrawn later by the pairState observer.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getProductChart(year, productId) }
        (binding.kalaTvToltip as TextView).visibility = View.INVISIBLE
    }

    // Wraps the host context so injected lookups resolve through this fragment's component
    fun initializeComponentContext() {
        // Built only on the first call; later calls keep the first wrapper and its flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            disableGetContextFix = ContextUtils.isContextFixDisabled(super.getContext())
        }
    }

    /**
     * Runs once: pulls the DateRepository from the singleton component's provider through the
     * fragment's generated component.
     */
    fun inject() {
        if (!injected) {
            injected = true
            repositoryDate = ((generatedComponent() as KalaChartFragmentInjector) as FragmentComponentImpl)
                .singletonComponent.dateRepositoryProvider.get() as DateRepository
        }
    }

    /**
     * Passes the product id (0 if unset), its name (empty if unset), the card's factor type and
     * the shown year to JewelerDfProduct.
     */
    fun openProductActivity(factorType: Int) {
        val intent = Intent((binding.root as ConstraintLayout).context, JewelerDfProduct::class.java).apply {
            putExtra("id_product", productHolder.id ?: 0L)
            putExtra("name", productHolder.name ?: "")
            putExtra("factor_type", factorType)
            putExtra("year", selectedYear)
        }
        (binding.root as ConstraintLayout).context.startActivity(intent)

    }

    // ════════════════════════════════════════════════════════════
    // Listener
    // ════════════════════════════════════════════════════════════

    override fun onClick(v: View) {
        // Views are matched by identity against the binding's fields; any other view does nothing.
        binding.apply {
            val yearView = tvYear as TextView
            when (v) {
                imgLeftBarChart3 -> {
                    // Left arrow goes back one year, right arrow forward one, each updating the
                    // title and requesting a new chart.
                    selectedYear--
                    yearView.text = getYearTitle()
                    refreshChart()
                }
                imgRightBarChart3 -> {
                    selectedYear++
                    yearView.text = getYearTitle()
                    refreshChart()
                }
                // The sales card's icon passes factor type 1 and the purchase card's icon passes
                // 0.
                imgPdfRepKalaFf -> openProductActivity(1)
                imgPdfRepKalaFkh -> openProductActivity(0)
            }
        }
    }
}
