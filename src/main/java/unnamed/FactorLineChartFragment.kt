/*
 * Shows a yearly chart screen: a year label with previous and next buttons, a radio group for the
 * factor type and a container holding a child BarChartReportFragment. onCreateView checks that
 * every required view exists, checks the radio for the factor_type argument, starts at the current
 * time and calls loadData. loadData and onClick share selectedMillis: the buttons move it by one
 * year, and each loadData replaces the child chart with a new one for that year. repositoryDate is
 * set in initComponentContext during onAttach and must be ready before loadData runs, since it
 * gives every year shown.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider

import com.lorvanex.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

@Suppress("DEPRECATION")
@AndroidEntryPoint
class FactorLineChartFragment : BaseFragment(), View.OnClickListener, ComponentOwner {
    /**
     * Assigned only after all ten views are found; any member that touches it before a successful
     * onCreateView throws.
     */
    lateinit var binding: FactorChartBinding
    /**
     * Epoch millis whose year is shown and charted; reset to now on every onCreateView, so a
     * recreated view starts at the current year again.
     */
    var selectedMillis: Long = 0

    /**
     * lateinit, so loadData and onClick throw if they run before initComponentContext has set it.
     */
    lateinit var repositoryDate: DateFormatter

    /**
     * Stays 1 when the arguments carry no factor_type; passed unchanged to the child chart.
     */
    @JvmField var factorType: Int = 1

    var bridge: DialogCancelHandler? = null
    /** The invoice report screen's bridge (FactorReportActivity's chart tab sets it). */
    @JvmField var listener: AppBridge? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        Checks.check(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        // Runs after inject(); its injected flag makes the call from the second overload do
        // nothing.
        initComponentContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        initComponentContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        val view =
            inflater.inflate(R.layout.frg_layout_rep_line_chart_facto, container, false)
        // missingId moves ahead before each lookup, so it names the first absent view; for
        // example, if nimg_right_bar_chart is missing, the error reports that ID and no binding is
        // built.
        var missingId = R.id.fact_chart_year_row
        var viewBinding: FactorChartBinding? = null
        if (ViewLookup.findChild(view, R.id.fact_chart_year_row) as LinearLayout? != null) {
            missingId = R.id.nfrm1_chart_rep_linefor_fact
            val chartContainer =
                ViewLookup.findChild(view, R.id.nfrm1_chart_rep_linefor_fact) as RelativeLayout?
            if (chartContainer != null) {
                missingId = R.id.nguideline7
                // The guideline is only checked for presence; it is not kept in the binding.
                if (ViewLookup.findChild(view, R.id.nguideline7) as Guideline? != null) {
                    missingId = R.id.nimg_left_bar_chart
                    val leftButton =
                        ViewLookup.findChild(view, R.id.nimg_left_bar_chart) as AppCompatImageButton?
                    if (leftButton != null) {
                        missingId = R.id.nimg_right_bar_chart
                        val rightButton =
                            ViewLookup.findChild(view, R.id.nimg_right_bar_chart) as AppCompatImageButton?
                        if (rightButton != null) {
                            missingId = R.id.no1_rb_rep_fact_bar_forsh
                            val barForoshRadio =
                                ViewLookup.findChild(view, R.id.no1_rb_rep_fact_bar_forsh) as AppCompatRadioButton?
                            if (barForoshRadio != null) {
                                missingId = R.id.no1_rb_rep_fact_bar_kharid
                                val barKharidRadio =
                                    ViewLookup.findChild(view, R.id.no1_rb_rep_fact_bar_kharid) as AppCompatRadioButton?
                                if (barKharidRadio != null) {
                                    missingId = R.id.no1_rb_rep_fact_forosh
                                    val factForoshRadio =
                                        ViewLookup.findChild(view, R.id.no1_rb_rep_fact_forosh) as AppCompatRadioButton?
                                    if (factForoshRadio != null) {
                                        missingId = R.id.no1_rb_rep_fact_kharid
                                        val factKharidRadio =
                                            ViewLookup.findChild(view, R.id.no1_rb_rep_fact_kharid) as AppCompatRadioButton?
                                        if (factKharidRadio != null) {
                                            missingId = R.id.no1_rg_rep_fact_inorout
                                            val typeGroup =
                                                ViewLookup.findChild(view, R.id.no1_rg_rep_fact_inorout) as RadioGroup?
                                            if (typeGroup != null) {
                                                missingId = R.id.ntv_bar_chart_date
                                                val dateText =
                                                    ViewLookup.findChild(view, R.id.ntv_bar_chart_date) as TextView?
                                                if (dateText != null) {
                                                    viewBinding = FactorChartBinding(
                                                        view as ConstraintLayout, chartContainer, leftButton,
                                                        rightButton, barForoshRadio, barKharidRadio,
                                                        factForoshRadio, factKharidRadio, typeGroup, dateText
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewBinding stays null if any lookup failed; the method then reports missingId and
        // returns before wiring listeners or loading data.
        if (viewBinding == null) {
            ErrorUtils.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }
        binding = viewBinding
        val bundle = arguments
        if (bundle != null) {
            // Values 0 to 3 check the matching radio; any other value is still stored in
            // factorType but leaves the radios as the layout defines them.
            if (bundle.containsKey("factor_type")) {
                factorType = bundle.getInt("factor_type")
                if (factorType == 2) {
                    (binding.radioTypeTwo as AppCompatRadioButton).setChecked(true)
                } else if (factorType == 3) {
                    (binding.radioTypeThree as AppCompatRadioButton).setChecked(true)
                } else if (factorType == 1) {
                    (binding.radioTypeOne as AppCompatRadioButton).setChecked(true)

                } else if (factorType == 0) {
                    (binding.radioTypeZero as AppCompatRadioButton).setChecked(true)
                }
            }
        }

        (binding.leftButton as AppCompatImageButton).setOnClickListener(this)
        (binding.rightButton as AppCompatImageButton).setOnClickListener(this)
        (binding.radioGroup as RadioGroup).setOnCheckedChangeListener(
            RadioCheckListener(this@FactorLineChartFragment, 9)
        )
        // Starts from the current time, so the first chart shows this year.
        selectedMillis = System.currentTimeMillis()

        (binding.rightButton as AppCompatImageButton).setVisibility(View.VISIBLE)
        (binding.leftButton as AppCompatImageButton).setVisibility(View.VISIBLE)
        (binding.rightButton as AppCompatImageButton).setEnabled(true)
        (binding.leftButton as AppCompatImageButton).setEnabled(true)
        // The first chart is loaded only after listeners and buttons are set up.
        loadData()
        return binding.root as ConstraintLayout
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            HiltContextWrapper(inflater, this)
        )
    }

    @Volatile
    var componentManager: ComponentManager? = null

    /**
     * One ComponentManager per fragment, created lazily with the same double-checked locking on
     * the volatile field and componentLock.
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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    var componentContext: HiltContextWrapper? = null
    var contextAvailable = false
    val componentLock = Any()

    var injected = false
        /**
         * Its body runs once per fragment instance; the cast chain reaches the application
         * component to take a DateFormatter from repositoryDateProvider.
         */
        fun initComponentContext() {
            if (!injected) {
                injected = true
                repositoryDate =
                    ((generatedComponent() as FragmentEntryPoint) as FragmentComponentImpl)
                        .applicationComponent.repositoryDateProvider.get() as DateFormatter
            }
        }





    /**
     * The wrapper is created once around the first base context and reused afterwards.
     */
    fun inject() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            contextAvailable = ContextUtils.isContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Null before attach or after detach unless contextAvailable was set.
        if (super.getContext() == null && !contextAvailable) {
            return null
        }
        inject()

        return componentContext
    }





    /**
     * Writes the year label itself, so a caller that changes selectedMillis only has to call
     * loadData.
     */
    fun loadData() {
        (binding.dateText as TextView).setText(this.repositoryDate.getYear(selectedMillis).toString())

        val fragmentManager = this.childFragmentManager
        // Year and type are read at call time, so the new chart follows the latest button press
        // and the current factorType.
        val year = this.repositoryDate.getYear(selectedMillis)
        val factorType = this.factorType

        // A new child is built on every call; the replace below takes the previous chart out of
        // the container.
        val barChartReportFragment = BarChartReportFragment()
        val bundle = Bundle()
        bundle.putInt("year", year)
        bundle.putInt("factor_type", factorType)
        // type_obj_ is always 2 from this screen.
        bundle.putInt("type_obj_", 2)
        barChartReportFragment.arguments = bundle

        val transaction = fragmentManager.beginTransaction()
        transaction.replace((binding.chartContainer as RelativeLayout).getId(), barChartReportFragment)
        // commit() is asynchronous, so the swap happens when the child manager runs its pending
        // transactions.
        transaction.commit()

    }

    override fun onClick(v: View) {

        // Compared against the binding's buttons; a click from any other view matches neither
        // check and does nothing.
        if (v == (binding.leftButton as AppCompatImageButton)) {
            val lastYear = Calendar.getInstance()
            lastYear.timeInMillis = selectedMillis
            // Calendar.add clamps the day when needed: 29 Feb 2024 minus one year becomes 28 Feb
            // 2023.
            lastYear.add(Calendar.YEAR,-1)
            selectedMillis = lastYear.timeInMillis
            (binding.dateText as TextView)
                .text = repositoryDate.getYear(selectedMillis).toString()
            loadData()
        }


        if (v == (binding.rightButton as AppCompatImageButton)) {
            val nextYear = Calendar.getInstance()
            nextYear.timeInMillis = selectedMillis
            // Moves forward one year with the same clamping; the year has no upper or lower bound
            // here.
            nextYear.add(Calendar.YEAR,1)
            selectedMillis = nextYear.timeInMillis
            (binding.dateText as TextView)
                .text = repositoryDate.getYear(selectedMillis).toString()
            loadData()
        }

    }

}
