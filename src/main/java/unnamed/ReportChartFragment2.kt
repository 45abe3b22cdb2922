/*
 * Shows a yearly bar-chart report, lets the user switch between the received and paid modes, and
 * steps the shown year back or forward. The E and D overrides build a wrapped component context
 * and fill repositoryDate from the generated component before inflation, because drawing reads
 * that repository. G wires all four controls to onClick, starts from the current time, takes the
 * mode from the key is_fact_forosh_or_is_daryaft when present, and then draws. Every mode or year
 * change rebuilds the chart fragment, and mode changes also copy the flag onto the host activity.
 */
package unnamed

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvanex.R
import com.lorvanex.full_rp.FulRepGhestActivity

import java.util.Calendar

class ReportChartFragment2 : bv1(), View.OnClickListener, e92 {

    lateinit var binding: FrgDlgBarcodeBinding
    /**
     * Epoch milliseconds whose year is shown; the year buttons move it by whole calendar years, so
     * the month and day are kept.
     */
    var selectedTimeMillis: Long = 0
    /**
     * True means received and checks receivedRadioButton; the same value goes to the chart
     * arguments and to the host's isDaryaft.
     */
    var isSaleSelected = true

    /**
     * Optional; when set, the mode toggles cast its target to FulRepGhestActivity.
     */
    @JvmField var reportHost: TaggedDispatcher? = null


    /**
     * Must be filled by injectIfNeeded before G runs, because updateChart reads it; a lateinit
     * read before then throws.
     */
    lateinit var repositoryDate: DateRepository

    override fun E(context: Context) {
        super.E(context)

        initializeComponentContext()
        injectIfNeeded()
    }

    override fun D(activity: Activity) {
        super.D(activity)
        // The check passes only when no component context exists yet or that context's activity is
        // the one now passed in.
        rb2.d(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        initializeComponentContext()
        injectIfNeeded()
    }

    override fun p(): Context? {
        // Null comes back only when super.p() is null and isRtlLayout is false; otherwise the
        // wrapped context is built on demand.
        if (super.p() == null && !isRtlLayout)
            return null

        initializeComponentContext()
        return componentContext
    }


    override fun G(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = FrgDlgBarcodeBinding.inflate(inflater, container)

        (binding.previousYearButton as AppCompatImageButton).run {
            setOnClickListener(this@ReportChartFragment2)
        }

        (binding.nextYearButton as AppCompatImageButton).run {
            setOnClickListener(this@ReportChartFragment2)
        }

        (binding.receivedRadioButton as AppCompatRadioButton).run { setOnClickListener(this@ReportChartFragment2) }
        (binding.paidRadioButton as AppCompatRadioButton).run { setOnClickListener(this@ReportChartFragment2) }


        (binding.nextYearButton as AppCompatImageButton).visibility = View.VISIBLE
        (binding.previousYearButton as AppCompatImageButton).visibility = View.VISIBLE
        (binding.nextYearButton as AppCompatImageButton).isEnabled = true
        (binding.previousYearButton as AppCompatImageButton).isEnabled = true

        // Each new view starts again at the current time, so a year chosen earlier is not kept.
        selectedTimeMillis = System.currentTimeMillis()

        val args = n
        // Without the key the default true stays, and no radio button is checked by this code.
        if (args != null && args.containsKey("is_fact_forosh_or_is_daryaft")) {
            isSaleSelected = args.getBoolean("is_fact_forosh_or_is_daryaft")

            updateRadioSelection(isSaleSelected)
        }

        updateChart()

        return binding.rootView as ConstraintLayout
    }

    override fun K(savedInstanceState: Bundle?): LayoutInflater {
        val originalInflater = super.K(savedInstanceState)
        // Cloning the inflater with the wrapped context makes inflated views see that context
        // instead of the plain one.
        return originalInflater.cloneInContext(ol5(originalInflater, this))
    }


    @Volatile
    var componentManager: FragmentComponentManager? = null

    // Lazily creates the component manager with double-checked locking.
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Safe to dereference here, since both null checks above make sure a manager exists.
        return componentManager!!.generatedComponent()
    }

    override fun b(): wt5 {
        return u64.q(this, super.b())
    }

    /**
     * Built once by initializeComponentContext; later calls keep the first instance.
     */
    var componentContext: ol5? = null
    var isInjected = false
    var isRtlLayout = false
    val componentLock = Any()


    fun initializeComponentContext() {
        if (componentContext == null) {
            val superContext = super.p()
            componentContext = ol5(superContext, this)
            isRtlLayout = za0.G(super.p())
        }
    }


    // Takes the date repository from the generated component, only once.
    fun injectIfNeeded() {
        if (!isInjected) {
            // The flag is set before the lookup, so a failing cast below is not retried on a later
            // attach.
            isInjected = true
            val generatedComponent = a() as ReportChartFragment2_GeneratedInjector
            val daggerComponent = (generatedComponent as FragmentComponentImpl).singletonComponent

            // This is the only place repositoryDate is assigned.
            repositoryDate = daggerComponent.repositoryDateProvider.get() as DateRepository
        }
    }

    fun updateRadioSelection(isSaleSelected: Boolean) {
        if (isSaleSelected)
            (binding.receivedRadioButton as AppCompatRadioButton).isChecked = true
        else
            (binding.paidRadioButton as AppCompatRadioButton).isChecked = true
    }

    fun updateChart() {
        // The year comes from repositoryDate, not from Calendar, so it follows that repository's
        // reckoning.
        val currentYear = repositoryDate.yearOf(selectedTimeMillis)
        (binding.yearText as TextView).text = currentYear.toString()

        val fragmentManager = o()
        val barChartFrag = BarChartReportFragment()

        val args = Bundle()
        args.putInt("year", currentYear)
        args.putBoolean("is_fact_forosh_or_is_daryaft", isSaleSelected)
        // Each call builds a fresh BarChartReportFragment, so the chart is redrawn from these
        // arguments alone.
        args.putInt("type_obj_", 6)

        barChartFrag.arguments = args

        // The new fragment is passed to h together with the chart container id, and then d(false)
        // is called on the same object.
        dp(fragmentManager).apply {
            h(R.id.frm1_chart_rep_linefor_fact, barChartFrag)
            d(false)
        }
    }

    override fun onClick(v: View) {
        val rootLayout = binding.rootView as ConstraintLayout

        when (v) {

            binding.receivedRadioButton -> {
                val txt = t(R.string.gozaresh_az_ghesthay_daryafti)
                AlertSnackbar.make(rootLayout.context, txt, R.drawable.ic_info, -14576141, 0, null).show()

                // The radio state is set before the flag so that both match before the host and
                // the chart are updated.
                updateRadioSelection(true)
                isSaleSelected = true

                val dispatcher = reportHost
                // Keeps the host's isDaryaft in step with the toggle; the cast throws if the
                // target is not a FulRepGhestActivity.
                if (dispatcher != null) {
                    val creator = dispatcher.target as FulRepGhestActivity
                    creator.isDaryaft = isSaleSelected
                }

                updateChart()
                return
            }

            binding.paidRadioButton -> {
                val txt = t(R.string.gozaresh_az_ghesthay_pardakhti)
                AlertSnackbar.make(rootLayout.context, txt, R.drawable.ic_info, -14576141, 0, null).show()

                updateRadioSelection(false)
                isSaleSelected = false

                val dispatcher = reportHost
                if (dispatcher != null) {
                    val creator = dispatcher.target as FulRepGhestActivity
                    creator.isDaryaft = isSaleSelected
                }

                updateChart()
                return
            }

            binding.previousYearButton -> {
                val cal = Calendar.getInstance()
                cal.timeInMillis = selectedTimeMillis
                // Calendar clamps invalid days, so starting on 29 February lands on 28 February of
                // the year before.
                cal.add(Calendar.YEAR, -1)
                selectedTimeMillis = cal.timeInMillis

                (binding.yearText as TextView).text = repositoryDate.yearOf(selectedTimeMillis).toString()
                updateChart()
            }

            binding.nextYearButton -> {
                val cal = Calendar.getInstance()
                cal.timeInMillis = selectedTimeMillis
                cal.add(Calendar.YEAR, 1)
                selectedTimeMillis = cal.timeInMillis

                (binding.yearText as TextView).text = repositoryDate.yearOf(selectedTimeMillis).toString()
                updateChart()
            }
        }
    }
}
