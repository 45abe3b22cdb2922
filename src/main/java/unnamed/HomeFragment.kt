/*
 * Shows a monthly report screen: amounts and counts from SeriesSumService are observed into text
 * views, and a line chart shows one series for the chosen month. Attaching injects the date
 * repository and the three search-filter objects exactly once; onCreateView then binds the views,
 * configures the chart, registers observers, sets month and year from today's date and calls
 * loadData. loadData launches the view model's loads on the IO dispatcher, and their results come
 * back through the observers and the ReportBinder callbacks. The month arrows shift month and year
 * and reload. Tapping a label or a chart point opens a search activity with a filter bundle. The
 * month, year, filterType and date-range fields are shared by all of these steps, and injection
 * must finish before onCreateView because repositoryDate is lateinit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lorvanex.R
import com.lorvanex.chek.SearchResultChekActivity as ChekSearchActivity
import com.lorvanex.factor.C556fwresultFact as FactSearchActivity
import com.lorvanex.naghd.C224d02sresultSrhNaghd as NaghdSearchActivity
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {


    /**
     * Created at most once, by initInjector, around the base context; getContext hands this
     * wrapper out instead of the raw context.
     */
    private var hiltContextWrapper: FragmentContextWrapper? = null
    /**
     * Volatile, so the unsynchronized first null check in generatedComponent sees a manager that
     * another thread fully built.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    /**
     * Set from ContextUtils.keepsWrapperContext; when true, getContext still returns the wrapper
     * after the base context is gone.
     */
    private var contextInjected = false
    private val componentLock = Any()
    /**
     * Makes inject run its body only once, although both onAttach overloads call it.
     */
    private var injectionDone = false


    /**
     * The three filter objects are created fresh in injectIfNecessary and then mutated in place by
     * each open...Search call, so fields set by one call stay set for the next.
     */
    private lateinit var extIntentSrchChek: SearchFilter
    private lateinit var extIntentSrchFact: SearchFilter2
    private lateinit var extIntentSrchNaghd: SearchParams
    /**
     * lateinit: createLineDataSet and loadData read it, so onCreateView fails if injection has not
     * run first.
     */
    lateinit var repositoryDate: DateRepository

    lateinit var binding: HomeBinding
    /**
     * Month in 1..12 as produced by DateBuilder; onClick wraps it within that range and moves year
     * when it does.
     */
    @JvmField var month = 0
    @JvmField var year = 0
    /**
     * Date range passed to every search screen; the chart listener swaps in a point's range only
     * for the duration of one search call.
     */
    @JvmField var fromDate = 0L
    @JvmField var toDate = 0L
    // viewmodel
    @get:JvmName("seriesSumService") private val viewModel: SeriesSumService by viewModels()
    /**
     * Its ordinal picks the series colour in createLineDataSet and is passed with the month rows
     * to ReportBinder.
     */
    var filterType: ReportType = ReportType.FactorForoshEnable
    private var arrowClickListener: ArrowClickListener? = null


    @JvmField var currentTitle: String = ""

    /**
     * Before injecting, checks that any wrapper made by an earlier attach belongs to this same
     * activity, so a retained fragment cannot keep an old context.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = hiltContextWrapper
        Conditions.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        hiltInjectFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hiltInjectFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // The inflated root must be a ConstraintLayout, because the HomeBinding constructor casts
        // it.
        val rootView = inflater.inflate(R.layout.frg_home_rep_1, container, false)

        // Each lookup returns null rather than throwing, so one missing view is caught by the
        // check below instead of crashing here.
        val cardView3 = ViewLookup.findChild<CardView>(rootView, R.id.cardView3)
        val cardView4 = ViewLookup.findChild<CardView>(rootView, R.id.cardView4)
        val constraintLayout6 = ViewLookup.findChild<ConstraintLayout>(rootView, R.id.constraintLayout6)
        val guideline3 = ViewLookup.findChild<Guideline>(rootView, R.id.guideline3)
        val guideline7 = ViewLookup.findChild<Guideline>(rootView, R.id.guideline72)
        val imgChartDaryaft = ViewLookup.findChild<ImageView>(rootView, R.id.img_chart_daryaft)
        val imgChartFf = ViewLookup.findChild<ImageView>(rootView, R.id.img_chart_ff)
        val imgChartFkh = ViewLookup.findChild<ImageView>(rootView, R.id.img_chart_fkh)
        val imgChartPardakht = ViewLookup.findChild<ImageView>(rootView, R.id.img_chart_pardakht)
        val lineChartGlimps = ViewLookup.findChild<LineChart>(rootView, R.id.line_chart_glimps)
        val lottieAnimationView21 = ViewLookup.findChild<LottieAnimationView>(rootView, R.id.lottieAnimationView21)
        val lyrHedGlmps = ViewLookup.findChild<ConstraintLayout>(rootView, R.id.lyr_hed_glmps)
        val scrollView3 = ViewLookup.findChild<ScrollView>(rootView, R.id.scrollView3)

        val tvChekDaryaft = ViewLookup.findChild<TextView>(rootView, R.id.tv_chek_daryaft)
        val tvCountFf = ViewLookup.findChild<TextView>(rootView, R.id.tv_count_ff)
        val tvCountFkh = ViewLookup.findChild<TextView>(rootView, R.id.tv_count_fkh)
        val tvCountchekPardakht = ViewLookup.findChild<TextView>(rootView, R.id.tv_countchek_pardakht)
        val tvCurentMonHome = ViewLookup.findChild<TextView>(rootView, R.id.tv_curent_mon_home)
        val tvFfH = ViewLookup.findChild<TextView>(rootView, R.id.tv_ff_h)
        val tvFkh = ViewLookup.findChild<TextView>(rootView, R.id.tv_fkh)
        val tvNaghdDaryaft = ViewLookup.findChild<TextView>(rootView, R.id.tv_naghd_daryaft)
        val tvNaghdPadakh = ViewLookup.findChild<TextView>(rootView, R.id.tv_naghd_padakh)
        val tvNextMonHome = ViewLookup.findChild<TextView>(rootView, R.id.tv_next_mon_home)
        val tvPervMonHome = ViewLookup.findChild<TextView>(rootView, R.id.tv_perv_mon_home)
        val tvToltip2 = ViewLookup.findChild<TextView>(rootView, R.id.tv_toltip2)
        val tvTotalFf = ViewLookup.findChild<TextView>(rootView, R.id.tv_total_ff)
        val tvTotalFkh = ViewLookup.findChild<TextView>(rootView, R.id.tv_total_fkh)
        val tvTotoalchekDaryaft = ViewLookup.findChild<TextView>(rootView, R.id.tv_totoalchek_daryaft)
        val tvTotoalchekPardakht = ViewLookup.findChild<TextView>(rootView, R.id.tv_totoalchek_pardakht)
        val tvTotoalnaghdDaryaft = ViewLookup.findChild<TextView>(rootView, R.id.tv_totoalnaghd_daryaft)
        val tvTotoalnaghdPardakht = ViewLookup.findChild<TextView>(rootView, R.id.tv_totoalnaghd_pardakht)
        val viewLine = ViewLookup.findChild<View>(rootView, R.id.view_line)
        val viewLine2 = ViewLookup.findChild<View>(rootView, R.id.view_line2)

        // guideline3 and scrollView3 are optional; every other view is required
        if (cardView3 == null ||
            cardView4 == null ||
            constraintLayout6 == null ||
            guideline7 == null ||
            imgChartDaryaft == null ||
            imgChartFf == null ||
            imgChartFkh == null ||
            imgChartPardakht == null ||
            lineChartGlimps == null ||
            lottieAnimationView21 == null ||
            lyrHedGlmps == null ||
            tvChekDaryaft == null ||
            tvCountFf == null ||
            tvCountFkh == null ||
            tvCountchekPardakht == null ||
            tvCurentMonHome == null ||
            tvFfH == null ||
            tvFkh == null ||
            tvNaghdDaryaft == null ||
            tvNaghdPadakh == null ||
            tvNextMonHome == null ||
            tvPervMonHome == null ||
            tvToltip2 == null ||
            tvTotalFf == null ||
            tvTotalFkh == null ||
            tvTotoalchekDaryaft == null ||
            tvTotoalchekPardakht == null ||
            tvTotoalnaghdDaryaft == null ||
            tvTotoalnaghdPardakht == null ||
            viewLine == null ||
            viewLine2 == null
        ) {
            // report the first missing view in layout order
            val missingViewId = when {
                // The else branch stands for view_line2 because the enclosing if proved at least
                // one view is null and every other one was tested above.
                cardView3 == null -> R.id.cardView3
                cardView4 == null -> R.id.cardView4
                constraintLayout6 == null -> R.id.constraintLayout6
                guideline7 == null -> R.id.guideline72
                imgChartDaryaft == null -> R.id.img_chart_daryaft
                imgChartFf == null -> R.id.img_chart_ff
                imgChartFkh == null -> R.id.img_chart_fkh
                imgChartPardakht == null -> R.id.img_chart_pardakht
                lineChartGlimps == null -> R.id.line_chart_glimps
                lottieAnimationView21 == null -> R.id.lottieAnimationView21
                lyrHedGlmps == null -> R.id.lyr_hed_glmps
                tvChekDaryaft == null -> R.id.tv_chek_daryaft
                tvCountFf == null -> R.id.tv_count_ff
                tvCountFkh == null -> R.id.tv_count_fkh
                tvCountchekPardakht == null -> R.id.tv_countchek_pardakht
                tvCurentMonHome == null -> R.id.tv_curent_mon_home
                tvFfH == null -> R.id.tv_ff_h
                tvFkh == null -> R.id.tv_fkh
                tvNaghdDaryaft == null -> R.id.tv_naghd_daryaft
                tvNaghdPadakh == null -> R.id.tv_naghd_padakh
                tvNextMonHome == null -> R.id.tv_next_mon_home
                tvPervMonHome == null -> R.id.tv_perv_mon_home
                tvToltip2 == null -> R.id.tv_toltip2
                tvTotalFf == null -> R.id.tv_total_ff
                tvTotalFkh == null -> R.id.tv_total_fkh
                tvTotoalchekDaryaft == null -> R.id.tv_totoalchek_daryaft
                tvTotoalchekPardakht == null -> R.id.tv_totoalchek_pardakht
                tvTotoalnaghdDaryaft == null -> R.id.tv_totoalnaghd_daryaft
                tvTotoalnaghdPardakht == null -> R.id.tv_totoalnaghd_pardakht
                viewLine == null -> R.id.view_line
                else -> R.id.view_line2
            }
            // Turns the numeric ID into its resource name so the log names the view; returning
            // null then leaves the fragment with no view and skips all setup below.
            val missingId = rootView.resources.getResourceName(missingViewId)
            Logger3.report("Missing required view with ID: $missingId")
            return null
        }

        binding = HomeBinding(
            rootView as ConstraintLayout,
            imgChartDaryaft,
            imgChartFf,
            imgChartFkh,
            imgChartPardakht,
            lineChartGlimps,
            lottieAnimationView21,
            tvChekDaryaft,
            tvCountFf,
            tvCountFkh,
            tvCountchekPardakht,
            tvCurentMonHome,
            tvFfH,
            tvFkh,
            tvNaghdDaryaft,
            tvNaghdPadakh,
            tvNextMonHome,
            tvPervMonHome,
            tvToltip2,
            tvTotalFf,
            tvTotalFkh,
            tvTotoalchekDaryaft,
            tvTotoalchekPardakht,
            tvTotoalnaghdDaryaft,
            tvTotoalnaghdPardakht
        )

        // Starts the chart with one empty series so it has data before any load finishes.
        val entries = ArrayList<Entry>()
        val dataSets = ArrayList<LineDataSetBuilder>()
        entries.clear()
        val chartTitle = getString(R.string.nemodar_fact_forosh)
        dataSets.add(createLineDataSet(entries, chartTitle))
        // The same hide-tooltip, set-data and refresh sequence as updateChart.
        binding.tvToltip2.visibility = View.INVISIBLE
        binding.chart.setData(LineChartData(dataSets))
        binding.chart.k()
        binding.chart.g()
        binding.chart.invalidate()
        val dateUtill = DateBuilder()
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        // Calendar months are zero-based, hence the +1; DateBuilder turns today's Y/M/D into the
        // month and year the rest of the fragment works in.
        dateUtill.convert(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val months = dateUtill.month
        val years = dateUtill.year
        month = months
        year = years
        // Amounts go through Localization.formatAmount, while counts are wrapped in brackets, e.g.
        // a count of 7 shows as (7).
        viewModel.factorForoshEnableAmount.observe(viewLifecycleOwner) { factorForoshEnableAmount: Long ->
            binding.tvTotalFf.text = Localization.formatAmount(factorForoshEnableAmount, false, false)
        }
        viewModel.factorForoshDisableAmount.observe(viewLifecycleOwner) { factorForoshDisableAmount: Long ->
            binding.tvTotalFkh.text = Localization.formatAmount(factorForoshDisableAmount, false, false)
        }
        viewModel.chekDaryaftCount.observe(viewLifecycleOwner) { chekDaryaftCount: Int ->
            binding.tvChekDaryaft.text = "(" + chekDaryaftCount + ")"
        }
        viewModel.factorForoshEnableCount.observe(viewLifecycleOwner) { factorForoshEnableCount: Long ->
            binding.tvCountFf.text = "(" + factorForoshEnableCount + ")"
        }
        viewModel.chekPardakhtCount.observe(viewLifecycleOwner) { chekPardakhtCount: Int ->
            binding.tvCountchekPardakht.text = "(" + chekPardakhtCount + ")"
        }
        viewModel.factorForoshDisableCount.observe(viewLifecycleOwner) { factorForoshDisableCount: Long ->
            binding.tvCountFkh.text = "(" + factorForoshDisableCount + ")"
        }
        viewModel.chekPardakhtAmount.observe(viewLifecycleOwner) { chekPardakhtAmount: Long ->
            binding.tvTotoalchekPardakht.text = Localization.formatAmount(chekPardakhtAmount, false, false)
        }
        viewModel.chekDaryaftAmount.observe(viewLifecycleOwner) { chekDaryaftAmount: Long ->
            binding.tvTotoalchekDaryaft.text = Localization.formatAmount(chekDaryaftAmount, false, false)
        }
        viewModel.naghdDaryaftAmount.observe(viewLifecycleOwner) { naghdDaryaftAmount: Long ->
            binding.tvTotoalnaghdDaryaft.text = Localization.formatAmount(naghdDaryaftAmount, false, false)
        }
        viewModel.naghdPardakhtAmount.observe(viewLifecycleOwner) { naghdPardakhtAmount: Long ->
            binding.tvTotoalnaghdPardakht.text = Localization.formatAmount(naghdPardakhtAmount, false, false)
        }

        // ReportBinder is given code 0 when the emitted rows are a List and 1 otherwise, together
        // with the filterType current at emission time.
        viewModel.monthState.observe(viewLifecycleOwner) { rows -> ReportBinder(this, if (rows is List<*>) 0 else 1).invoke(ValuePair(rows, filterType)) }
        viewModel.yearState.observe(viewLifecycleOwner, ReportBinder(this, 9)::invoke)
        // Every label and both month arrows share this fragment's onClick, which dispatches on the
        // view ID.
        binding.tvFfH.setOnClickListener(this)
        binding.tvFkh.setOnClickListener(this)
        binding.tvNaghdDaryaft.setOnClickListener(this)
        binding.tvChekDaryaft.setOnClickListener(this)
        binding.tvNaghdPadakh.setOnClickListener(this)
        binding.tvCountchekPardakht.setOnClickListener(this)
        binding.tvNextMonHome.setOnClickListener(this)
        binding.tvPervMonHome.setOnClickListener(this)
        // The first icon starts highlighted, matching the default filterType.
        binding.imgChartFf.setBackgroundResource(R.drawable.toltips_red)
        // The four chart icons share one listener instance kept in a field.
        arrowClickListener = ArrowClickListener(this)
        binding.imgChartFf.setOnClickListener(arrowClickListener)
        binding.imgChartFkh.setOnClickListener(arrowClickListener)
        binding.imgChartDaryaft.setOnClickListener(arrowClickListener)
        binding.imgChartPardakht.setOnClickListener(arrowClickListener)
        val azarBlack = FontUtils.load(binding.root.context, R.font.azar_black)
        binding.chart.setPinchZoom(false)
        binding.chart.setAutoScaleMinMaxEnabled(true)
        binding.chart.setScaleEnabled(true)

        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {

                // Points with a negative y value open nothing.
                if (e != null && e.y < 0f) return

                // The point's data must be a LineDateModel with non-null from and to; otherwise
                // the !! operators throw here.
                val data = e!!.data as LineDateModel?
                val monthFrom = fromDate
                // Saves the month range so it can be put back after the search opens.
                val monthTo = toDate

                // openFactSearch reads fromDate and toDate from the fields, so the point's range
                // has to be written into them before the call.
                fromDate = data!!.from!!.toLong()
                toDate = data.to!!.toLong()

                // Only the two factor series open a search; for other filter types the fields are
                // set and restored with no other effect.
                when (filterType) {

                    ReportType.FactorForoshEnable -> {
                        openFactSearch(true)
                    }

                    ReportType.FactorForoshDisable -> {
                        openFactSearch(false)
                    }

                    else -> {
                    }

                }
                // Restores the month range so later label taps search the whole month again, not
                // the tapped point.
                fromDate = monthFrom
                toDate = monthTo
            }

        })

        val legend = binding.chart.legend
        legend.d = azarBlack

        legend.a(11f)
        legend.c = ChartUnits.dpToPx(5f)


        binding.chart.legend.k = 2
        binding.chart.legend.h = 3
        binding.chart.legend.i = 3
        binding.chart.description.a = false
        binding.chart.xAxis.a = true
        binding.chart.axisLeft.a = true
        binding.chart.axisRight.a = false
        val xAxis = binding.chart.xAxis
        // The 31 used below and in e(31) covers the longest month, one slot per day.
        xAxis.y = 2
        xAxis.m = true
        xAxis.e(31)
        binding.chart.setPadding(10, 10, 10, 10)

        xAxis.h = 0
        xAxis.x = (-90).toFloat()

        xAxis.s = true
        xAxis.t = 31f

        // Derived from the 31 set just above, as its absolute distance from u.
        xAxis.v = abs(31f - xAxis.u)
        xAxis.f = -12171706

        xAxis.d(1f)
        val azar_ra = FontUtils.load(binding.root.context, R.font.azar_r)
        xAxis.d = azar_ra


        xAxis.a(10f)

        val axisLeft = binding.chart.axisLeft

        axisLeft.d = azar_ra
        val offset =
            ChartUnits.dpToPx(15F)


        // 15dp converted to pixels with ChartUnits.dpToPx, as for the legend spacing above.
        axisLeft.b = offset
        axisLeft.d(0f)


        axisLeft.e(8)

        axisLeft.a(13f)
        axisLeft.g = ValueFormatter2()
        // Runs last, after every observer is registered, so the first results reach the views.
        loadData()
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters from this fragment carry the same wrapper type that getContext returns.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }


    /**
     * Copies filterType, month and year before launching, so a month change while the load runs
     * cannot alter the request already made.
     */
    fun loadFactorData() {
        val type = filterType
        val selectedMonth = month
        val selectedYear = year
        // Runs in viewModelScope on the IO dispatcher, so the load is tied to the view model's
        // lifetime rather than to the view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadFactorData(
                type,
                selectedMonth, selectedYear
            )
        }
    }

    /** The chart's series icons, in ReportType order: sales, purchases, receipts, payments. */
    /** Shows the given line data sets on the home chart (the series tasks post them on Main). */
    fun updateChart(dataSets: List<*>) {
        binding.tvToltip2.visibility = View.INVISIBLE
        // Every element must be a LineDataSetBuilder, or the cast throws ClassCastException.
        binding.chart.setData(LineChartData(dataSets.map { it as LineDataSetBuilder }))
        binding.chart.k()
        binding.chart.g()
        binding.chart.invalidate()
    }

    /**
     * The order here is the order of the four imgChart bindings; code that indexes this list
     * depends on it.
     */
    fun chartIcons(): List<View> = listOf(binding.imgChartFf, binding.imgChartFkh, binding.imgChartDaryaft, binding.imgChartPardakht)

    fun getViewModel(): SeriesSumService {
        return viewModel
    }

    /**
     * Builds the title as str, a space, the dar_mah string, two spaces, the month name, a space
     * and the year; e.g. str "A", month name "M", year 5 gives "A <dar_mah>  M 5".
     */
    fun createLineDataSet(arrayList: java.util.ArrayList<Entry>, str: String): LineDataSetBuilder {
        val str2 = getString(R.string.dar_mah)
        val str3 = repositoryDate.monthName(month)
        val year2 = year
        val builder = StringBuilder()
        builder.append(str)
        builder.append(" ")
        builder.append(str2)
        builder.append("  ")
        builder.append(str3)
        builder.append(" ")
        builder.append(year2)

        val title = builder.toString()

        // Colour by filterType ordinal; a fifth ReportType constant would reach the else branch
        // and throw NoWhenBranchMatchedException.
        val titleColor = when (filterType.ordinal) {
            0 -> -12875624
            1 -> -12887656
            2 -> -7658240
            3 -> -11236524
            else -> throw NoWhenBranchMatchedException()
        }

        val r = LineDataSetBuilder(arrayList, title)
        r.k(13f)
        r.n()
        r.m(2f)
        r.e = false
        // If loading the drawable or any step in this block throws, the trace is printed, the
        // legend colour is skipped, and the colour settings below still apply.
        try {
            r.s = binding.root.context.getDrawable(R.drawable.my_grud_blue)
            r.v = true
            r.C = CallbackDispatcher(this, 4)
            binding.chart.legend.f = titleColor
        } catch (e: Exception) {
            e.printStackTrace()
        }

        r.n = titleColor
        r.j(titleColor)
        r.l(titleColor)
        return r
    }

    /**
     * Builds the wrapper only on the first call; later calls keep the first wrapper and the first
     * contextInjected value.
     */
    private fun initInjector() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentContextWrapper(super@HomeFragment.getContext(), this)
            contextInjected = ContextUtils.keepsWrapperContext(super@HomeFragment.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and it was not recorded as kept;
        // otherwise the wrapper is created if needed and returned.
        if (super@HomeFragment.getContext() == null && !contextInjected) {
            return null
        }
        initInjector()
        return hiltContextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Every viewModels() lookup on this fragment, including viewModel, goes through this
        // wrapped factory.
        return ResultUtils.wrapFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the second check
     * stops two threads from each creating one.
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

    private fun hiltInjectFragment() {
        initInjector()
        inject()
    }

    /**
     * The flag is set before injecting, so a second call does nothing even if the first one threw
     * part way.
     */
    private fun inject() {
        if (!injectionDone) {
            injectionDone = true
            injectIfNecessary()
        }
    }

    /**
     * Assigns fresh filter objects on each run; inject makes sure that happens only once per
     * fragment instance.
     */
    private fun injectIfNecessary() {
        val component = generatedComponent() as ApplicationComponent
        extIntentSrchFact = SearchFilter2()
        extIntentSrchChek = SearchFilter()
        extIntentSrchNaghd = SearchParams()
        // The date repository comes from the parent component's provider and is cast to
        // DateRepository.
        repositoryDate = component.parent.dateRepositoryProvider.get() as DateRepository
    }

    /**
     * Refreshes the header and starts three independent loads; their results arrive through the
     * observers in any order.
     */
    fun loadData() {
        // Header shows the gozaresh string, month name and year for the current month and year
        // fields.
        binding.tvCurentMonHome.text = getString(R.string.gozaresh) + " " + repositoryDate.getMonthName(month) + " " + year
        loadSum()
        loadFactorData()
        loadDar()
    }

    private fun loadSum() {
        val selectedMonth = month
        val selectedYear = year
        // loadAlarm and loadTotal run one after the other in the same coroutine, both for the
        // month and year copied above.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadAlarm(selectedYear, selectedMonth)
            viewModel.loadTotal(selectedYear, selectedMonth)
        }
    }

    private fun loadDar() {
        val selectedMonth = month
        val selectedYear = year
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadDar(selectedYear, selectedMonth)
        }
    }

    fun getChekSearchParams(): SearchFilter {
        return extIntentSrchChek
    }

    /**
     * chekKind is 2 when isReceipt is true and 1 otherwise; the range is whatever fromDate and
     * toDate hold at call time.
     */
    fun openChekSearch(isReceipt: Boolean) {
        if (isReceipt)
            getChekSearchParams().chekKind = 2
        else
            getChekSearchParams().chekKind = 1

        getChekSearchParams().fromDate = fromDate
        getChekSearchParams().toDate = toDate
        val intent = Intent(getContext(), ChekSearchActivity::class.java)
        // The whole filter travels as a bundle under the key intent_parameters, the same key the
        // other two search methods use.
        intent.putExtra("intent_parameters", getChekSearchParams().toBundle())
        startActivity(intent)
    }

    fun openFactSearch(isReceipt: Boolean) {

        extIntentSrchFact.dateStart = fromDate
        extIntentSrchFact.dateEnd = toDate
        // factorType is 4 when isReceipt is true and 2 otherwise.
        extIntentSrchFact.factorType = if (isReceipt) 4 else 2

        val i = Intent(
            getContext(), FactSearchActivity::class.java
        )
        i.putExtra("intent_parameters", extIntentSrchFact.toBundle())
        // Starts from the root view's context, unlike the other two search methods, which use the
        // fragment's startActivity.
        binding.root.context.startActivity(i)
    }

    fun openNaghdSearch(isReceipt: Boolean) {
        extIntentSrchNaghd.fromDate = fromDate
        extIntentSrchNaghd.toDate = toDate
        // payType is 1 when isReceipt is true and 2 otherwise.
        extIntentSrchNaghd.payType = if (isReceipt) 1 else 2

        val i = Intent(
            getContext(),
            NaghdSearchActivity::class.java
        )
        i.putExtra("intent_parameters", extIntentSrchNaghd.toBundle())
        startActivity(i)
    }


    /**
     * Month arrows move month and year and reload everything; the other known labels open a
     * search; clicks on any other ID are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_perv_mon_home) {

            // Going back from month 1 gives month 12 of the previous year, e.g. 1/5 becomes 12/4.
            if (month == 1) {
                year--
                month = 12
            } else {
                month--
            }

            loadData()

        } else if (v.id == R.id.tv_next_mon_home) {
            // Going forward from month 12 gives month 1 of the next year, e.g. 12/5 becomes 1/6.
            if (month == 12) {
                month = 1
                year++
            } else {
                month++
            }
            loadData()
        } else if (v.id == R.id.tv_ff_h) {
            openFactSearch(true)
        } else if (v.id == R.id.tv_fkh) {
            openFactSearch(false)
        } else if (v.id == R.id.tv_naghd_daryaft) {
            openNaghdSearch(true)
        } else if (v.id == R.id.tv_chek_daryaft) {
            openChekSearch(true)
        } else if (v.id == R.id.tv_naghd_padakh) {
            openNaghdSearch(false)
        } else if (v.id == R.id.tv_countchek_pardakht) {
            openChekSearch(false)
        }
    }
}
