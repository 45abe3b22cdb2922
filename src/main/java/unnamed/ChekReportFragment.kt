/*
 * Builds a report screen around a pie chart, a results list, a date range, a two-option spinner
 * and a two-button radio group, with its settings read from the fragment arguments. onAttach wraps
 * the context and injects the date formatter and export helpers, and onCreateView depends on them.
 * onCreateView then binds the views, applies the initial settings and listeners, observes the view
 * model and starts the first load. Each later change of date, radio choice or spinner position
 * updates a field and calls reloadData, which replaces any running load job. When chartController
 * is set, header, radio and spinner changes are also copied onto its FullReportCheckActivity
 * target.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.lorvanex.R
import com.lorvanex.full_rp.TopicExportActivity
import com.lorvanex.full_rp.FullReportCheckActivity

/**
 * One fragment object is the click, spinner and radio listener for all of its own views, so each
 * callback tells its sources apart by comparing the view or ID it receives against the binding.
 */
class ChekReportFragment : BaseFragment, View.OnClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, ComponentOwner {
    /**
     * Created at most once by ensureComponentContext and returned by getContext in place of the
     * plain host context.
     */
    private var componentContext: HiltContextWrapper? = null
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    /**
     * Assigned only when every required view is found in onCreateView; click and selection
     * callbacks read it, so they must not run before that succeeds.
     */
    lateinit var binding: ReportBinding
    /**
     * Filled in together with componentContext, and getContext tests it when the host context is
     * null.
     */
    private var isRtlLayout = false
    private val componentLock = Any()
    /**
     * True when any radio other than the customer radio is checked, and passed to each load and
     * export.
     */
    private var isMyChek = false
    /**
     * End of the selected range, moved to the last moment of the day in onCreateView.
     */
    var dateTo: Long = 0
    @JvmField
    var dateFrom: Long = 0

    /**
     * When non-null, its target must be a FullReportCheckActivity; the casts in setHeaderVisible,
     * onCheckedChanged and onItemSelected throw otherwise.
     */
    @JvmField var chartController: TypedHolder? = null

    /**
     * Export from onClick proceeds only while this is above zero; at zero a snackbar is shown
     * instead.
     */
    var exportCount = 0
    /**
     * Injected in onAttach and used in onCreateView to format both dates, so onAttach must run
     * first or the lateinit read throws.
     */
    lateinit var repositoryDate: DateFormatter
    lateinit var extIntentPdfRepTopic: PdfTopicRepository
    lateinit var extIntentSearchChek: SearchFilter
    /**
     * Both onAttach overloads call inject, and AndroidX can invoke both for one attach, so this
     * flag makes the second call a no-op.
     */
    private var isInjected = false

    /**
     * Rebuilt in onCreateView with 26 entries: one literal colour followed by five from each of
     * five palettes.
     */
    @JvmField var colors = ArrayList<Int?>()

    /**
     * The ListViewModel is not resolved here; it is created on the first read of value, which
     * happens in onCreateView.
     */
    val viewModelLazy = run {
        val ownerProducer = ViewModelOwnerProvider(this, 25.toByte())
        val ownerLazy = StdHelpers.createLazy(ThreadSafetyMode.NONE, ViewModelOwnerProvider(ownerProducer, 26.toByte()))
        ViewModelLazyFactory.create(this, ClassReflection.factory.kotlinClassOf(ListViewModel::class.java), ViewModelFactoryProvider(ownerLazy, 26.toByte()), ViewModelFactoryProvider(ownerLazy, 27.toByte()), ViewModelFactoryProducer(this, ownerLazy, 26.toByte()))
    }
    /**
     * True for spinner position 0 and false for position 1, as onItemSelected maps it.
     */
    private var isTopicMode = true

    /**
     * Holds the last header state applied by setHeaderVisible so the detail button can flip it.
     */
    private var showHeader = true

    public constructor()

    var title = ""


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when a context was already wrapped and its activity differs from the one now
        // attaching, so one instance cannot be reused across activities.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || ComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both steps are idempotent, so running them again from the other overload changes
        // nothing.
        ensureComponentContext()
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated without attaching to the container; the root must be a ConstraintLayout, since
        // it is cast that way when the binding is built.
        val view = inflater.inflate(R.layout.frg_rep_for_chek, container, false)
        // Each lookup records its ID first so a missing view can be reported by name.
        var i = R.id.card_footer_rep_fact
        // This view is only checked for presence and is not passed to the binding.
        if (ViewFinder.findChildViewById(view, R.id.card_footer_rep_fact) as CardView? != null) {
            i = R.id.chart_rep_for_chek
            val chart = ViewFinder.findChildViewById(view, R.id.chart_rep_for_chek) as PieChart?
            if (chart != null) {
                i = R.id.export_excel
                val imageExcel = ViewFinder.findChildViewById(view, R.id.export_excel) as AppCompatImageButton?
                if (imageExcel != null) {
                    i = R.id.img_detail_rep_fact
                    val imgDetail = ViewFinder.findChildViewById(view, R.id.img_detail_rep_fact) as AppCompatImageView?
                    if (imgDetail != null) {
                        i = R.id.img_pdf_rep_fact4
                        val imagePdf = ViewFinder.findChildViewById(view, R.id.img_pdf_rep_fact4) as AppCompatImageView?
                        if (imagePdf != null) {
                            i = R.id.img_piechart_frg_rep_fact
                            val piechart = ViewFinder.findChildViewById(view, R.id.img_piechart_frg_rep_fact) as AppCompatImageView?
                            if (piechart != null) {
                                i = R.id.rb_moshtari_chek_rep_rep_costumer
                                val rbMoshtari = ViewFinder.findChildViewById(view, R.id.rb_moshtari_chek_rep_rep_costumer) as AppCompatRadioButton?
                                if (rbMoshtari != null) {
                                    i = R.id.rb_my_chek_rep_rep_chek_chart_my
                                    val rbMyChek = ViewFinder.findChildViewById(view, R.id.rb_my_chek_rep_rep_chek_chart_my) as AppCompatRadioButton?
                                    if (rbMyChek != null) {
                                        i = R.id.recl_for_rep_fact
                                        val recl = ViewFinder.findChildViewById(view, R.id.recl_for_rep_fact) as RecyclerView?
                                        if (recl != null) {
                                            i = R.id.rep_rep_header
                                            val rep = ViewFinder.findChildViewById(view, R.id.rep_rep_header) as LinearLayout?
                                            if (rep != null) {
                                                i = R.id.rg_rep_chek_for
                                                val rgSwitcher = ViewFinder.findChildViewById(view, R.id.rg_rep_chek_for) as RadioGroup?
                                                if (rgSwitcher != null) {
                                                    i = R.id.spnr_rep_for_chek
                                                    val spnrForChek = ViewFinder.findChildViewById(view, R.id.spnr_rep_for_chek) as Spinner?
                                                    if (spnrForChek != null) {
                                                        i = R.id.textView6
                                                        val textView6 = ViewFinder.findChildViewById(view, R.id.textView6) as TextView?
                                                        if (textView6 != null) {
                                                            i = R.id.textView8
                                                            val textView8 = ViewFinder.findChildViewById(view, R.id.textView8) as TextView?
                                                            if (textView8 != null) {
                                                                i = R.id.tv_date_from_report_chek_chart
                                                                val dateFrom = ViewFinder.findChildViewById(view, R.id.tv_date_from_report_chek_chart) as TextView?
                                                                if (dateFrom != null) {
                                                                    i = R.id.tv_date_to_report_chek_chart
                                                                    val dateTo = ViewFinder.findChildViewById(view, R.id.tv_date_to_report_chek_chart) as TextView?
                                                                    if (dateTo != null) {
                                                                        i = R.id.tv_frg_rep_for_count_chart
                                                                        val countChart = ViewFinder.findChildViewById(view, R.id.tv_frg_rep_for_count_chart) as TextView?
                                                                        if (countChart != null) {
                                                                            i = R.id.tv_no_show_frg_rep
                                                                            val tvNoShowFrgRep = ViewFinder.findChildViewById(view, R.id.tv_no_show_frg_rep) as TextView?
                                                                            if (tvNoShowFrgRep != null) {
                                                                                // Reached only when all seventeen looked-up views
                                                                                // exist.
                                                                                this.binding = ReportBinding(view as ConstraintLayout, chart, imageExcel, imgDetail, imagePdf, piechart, rbMoshtari, rbMyChek, recl, rep, rgSwitcher, spnrForChek, textView6, textView8, dateFrom, dateTo, countChart, tvNoShowFrgRep)
                                                                                // requireArguments throws if the fragment was
                                                                                // created without arguments; a missing key gives 0
                                                                                // or false from the Bundle.
                                                                                this.dateFrom = DateUtils.startOfDay(requireArguments().getLong("date_start"))
                                                                                this.dateTo = DateUtils.endOfDay(requireArguments().getLong("date_end"))
                                                                                this.isMyChek = requireArguments().getBoolean("is_my_chek")
                                                                                this.showHeader = requireArguments().getBoolean("show_header")
                                                                                this.isTopicMode = requireArguments().getBoolean("is_topic_and_not_person")
                                                                                // The radio is checked before the group listener is
                                                                                // attached further down, so this initial state does
                                                                                // not fire onCheckedChanged and does not trigger an
                                                                                // extra load.
                                                                                if (this.isMyChek) {
                                                                                    (this.binding.myChekRadio as AppCompatRadioButton).setChecked(true)
                                                                                } else {
                                                                                    (this.binding.customerRadio as AppCompatRadioButton).setChecked(true)
                                                                                }
                                                                                (this.binding.dateFromText as TextView).setText(this.repositoryDate.formatDate(this.dateFrom))
                                                                                (this.binding.dateToText as TextView).setText(this.repositoryDate.formatDate(this.dateTo))
                                                                                // Applies the initial header state and, if
                                                                                // chartController is already set, copies it to the
                                                                                // activity.
                                                                                setHeaderVisible(this.showHeader)
                                                                                (this.binding.noShowText as TextView).setVisibility(View.GONE)
                                                                                (this.binding.detailImage as AppCompatImageView).setOnClickListener(this)
                                                                                (this.binding.pieChartImage as AppCompatImageView).setOnClickListener(this)
                                                                                (this.binding.exportExcelButton as AppCompatImageButton).setOnClickListener(this)
                                                                                (this.binding.pdfImage as AppCompatImageView).setOnClickListener(this)
                                                                                (this.binding.chart as PieChart).animateXY(1000, 1000)
                                                                                // Spinner entries come from a string array resource;
                                                                                // onItemSelected handles only positions 0 and 1.
                                                                                val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(
                                                                                        (this.binding.rootLayout as ConstraintLayout).context, R.array.array_rep_for_chek, R.layout.report_chek_spinner_value)
                                                                                adapter.setDropDownViewResource(R.layout.report_chek_spinner_item)
                                                                                (this.binding.reportForSpinner as Spinner).setAdapter(adapter)
                                                                                // A failure to select is logged and swallowed so
                                                                                // that view creation still finishes.
                                                                                try {
                                                                                    if (this.isTopicMode) {
                                                                                        (this.binding.reportForSpinner as Spinner).setSelection(0)
                                                                                    } else {
                                                                                        (this.binding.reportForSpinner as Spinner).setSelection(1)
                                                                                    }
                                                                                } catch (e: Exception) {
                                                                                    LogUtils.logError(e.message, "219repForChek", "7676==>ERROR ")
                                                                                }
                                                                                (this.binding.reportForSpinner as Spinner).setOnItemSelectedListener(this)
                                                                                // Replaces any earlier list, so a re-created view
                                                                                // does not add colours twice.
                                                                                this.colors = ArrayList()
                                                                                // holo blue
                                                                                this.colors.add(0xFF33B5E5.toInt())
                                                                                // Each loop reads indices 0 to 4, so each palette
                                                                                // must have at least five entries.
                                                                                for (i2 in 0..4) {
                                                                                    this.colors.add(ChartColors.LIGHT_COLORS[i2])
                                                                                }
                                                                                for (i3 in 0..4) {
                                                                                    this.colors.add(ChartColors.WARM_COLORS[i3])
                                                                                }
                                                                                for (i4 in 0..4) {
                                                                                    this.colors.add(ChartColors.VIVID_COLORS[i4])
                                                                                }
                                                                                for (i5 in 0..4) {
                                                                                    this.colors.add(ChartColors.BOLD_COLORS[i5])
                                                                                }
                                                                                for (i6 in 0..4) {
                                                                                    this.colors.add(ChartColors.CALM_COLORS[i6])
                                                                                }
                                                                                (this.binding.dateFromText as TextView).setOnClickListener(this)
                                                                                (this.binding.textView6 as TextView).setOnClickListener(FirstLabelClickListener(this))
                                                                                (this.binding.textView8 as TextView).setOnClickListener(SecondLabelClickListener(this))
                                                                                (this.binding.dateToText as TextView).setOnClickListener(this)
                                                                                (this.binding.reportForGroup as RadioGroup).setOnCheckedChangeListener(this)
                                                                                // The same typeface is used for the centre text and
                                                                                // the entry labels, although drawing of entry labels
                                                                                // is turned off just below.
                                                                                val mTf = FontUtils.getFont((this.binding.rootLayout as ConstraintLayout).context, R.font.azar_r)
                                                                                (this.binding.chart as PieChart).setCenterTextTypeface(mTf)
                                                                                (this.binding.chart as PieChart).setCenterTextSize(14.0f)
                                                                                (this.binding.chart as PieChart).setEntryLabelTypeface(mTf)
                                                                                (this.binding.chart as PieChart).setDrawEntryLabels(false)
                                                                                (this.binding.chart as PieChart).setRotationAngle(-40.0f)
                                                                                (this.binding.chart as PieChart).setHoleRadius(55.0f)
                                                                                (this.binding.chart as PieChart).setTransparentCircleRadius(50.0f)
                                                                                (this.binding.chart as PieChart).setUsePercentValues(true)
                                                                                (this.binding.chart as PieChart).legend.isEnabled = false
                                                                                (this.binding.chart as PieChart).description.isEnabled = false
                                                                                (this.viewModelLazy.value as ListViewModel).events.observe(viewLifecycleOwner, ObserverAdapter(ReportUpdateHandler(this, 0.toByte()), 29.toByte()))
                                                                                (this.viewModelLazy.value as ListViewModel).items.observe(viewLifecycleOwner, ObserverAdapter(ReportUpdateHandler(this, 1.toByte()), 29.toByte()))
                                                                                // Start the view model's initial work on the IO dispatcher.
                                                                                val viewModel = this.viewModelLazy.value as ListViewModel
                                                                                // This job is not stored in loadJob, so reloadData
                                                                                // on the next line starts the report load without
                                                                                // cancelling it.
                                                                                StdHelpers.launchJob(ViewModelScopes.scopeOf(viewModel), IoScheduler.INSTANCE, null, ViewModelStartTask(viewModel, null, 14.toByte()), 2)
                                                                                reloadData()
                                                                                return this.binding.rootLayout as ConstraintLayout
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because each ID is recorded before its lookup, i names the first view that was missing;
        // view creation then returns null.
        BindingErrors.missingView("Missing required view with ID: " + view.getResources().getResourceName(i))
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Every view inflated for this fragment gets a context wrapped with this fragment instead
        // of the bare inflater context.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
     * second test inside the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        // Wraps the default factory so that view models obtained by this fragment go through the
        // fragment-level factory.
        return ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Single entry point for refreshing the report; every change of date, radio choice or spinner
     * mode calls it.
     */
    fun reloadData() {
        val viewModel = viewModelLazy.value as ListViewModel
        // Cancel any load still running before starting a new one.
        viewModel.loadJob?.cancel(null)
        // The current mode, date range and radio choice are passed in as values when the job is
        // created, so later field changes only take effect on the next reload.
        viewModel.loadJob = StdHelpers.launchJob(ViewModelScopes.scopeOf(viewModel), IoScheduler.INSTANCE, null, ReportLoadTask(isTopicMode, viewModel, dateFrom, dateTo, isMyChek, null, 1.toByte()), 2)
    }

    /**
     * Runs from both onAttach overloads and from getContext; the null check keeps the first
     * wrapper and the RTL flag read at that time.
     */
    private fun ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = HiltContextWrapper(super.getContext(), this)
            this.isRtlLayout = ContextUtils.isRtlLayout(super.getContext())
        }
    }

    /**
     * The date formatter comes from the singleton component, while the export parameters and
     * search filter are fresh objects per fragment.
     */
    private fun inject() {
        if (!this.isInjected) {
            this.isInjected = true
            // Depends on generatedComponent, which builds the component manager on first use.
            this.repositoryDate = ((generatedComponent() as ChekReportFragmentInjector) as FragmentComponentImpl).singletonComponent.dateRepositoryProvider.get() as DateFormatter
            this.extIntentPdfRepTopic = PdfTopicRepository()
            this.extIntentSearchChek = SearchFilter()
        }
    }

    /**
     * Called with the argument value in onCreateView and with the inverted current value by the
     * detail button.
     */
    fun setHeaderVisible(z: Boolean) {
        this.showHeader = z
        // When a chartController is present, the new header state is mirrored to its FullReportCheckActivity
        // target so both stay in step.
        if (this.chartController != null) {
            (this.chartController!!.target as FullReportCheckActivity).showHeader = z
        }
        // The detail button's background shows the state: a stroke drawable while the header is
        // visible and a transparent colour while it is hidden.
        if (!z) {
            (this.binding.detailImage as AppCompatImageView).setBackgroundColor(0x00FFFFFF)
            (this.binding.headerLayout as LinearLayout).setVisibility(View.GONE)
            return
        }
        (this.binding.headerLayout as LinearLayout).setVisibility(View.VISIBLE)
        (this.binding.detailImage as AppCompatImageView).setBackgroundResource(R.drawable.strok_blak)
    }

    /**
     * Compares the checked ID against the customer radio, so checking the customer radio sets
     * isMyChek to false and checking the other sets it to true.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        this.isMyChek = (this.binding.customerRadio as AppCompatRadioButton).getId() != i
        // Reloads before copying the flag to the activity, so the new load uses the new value
        // whether or not chartController is set.
        reloadData()
        if (this.chartController != null) {
            (this.chartController?.target as FullReportCheckActivity).isMyCheck = this.isMyChek
        }
    }

    /**
     * The PDF image and Excel button share one path and differ only in the export_topic_excel
     * extra; the other branches toggle the header or the chart, or open a date picker.
     */
    override fun onClick(view: View) {
        if (view == (this.binding.pdfImage as AppCompatImageView) || view == (this.binding.exportExcelButton as AppCompatImageButton)) {
            // With no results counted, no activity is started and a snackbar with an alert icon is
            // shown instead.
            if (this.exportCount > 0) {
                // The export parameters take the current date range, mode and radio choice at
                // click time.
                extIntentPdfRepTopic.reportType = 4
                extIntentPdfRepTopic.dateFrom = this.dateFrom
                extIntentPdfRepTopic.dateTo = this.dateTo
                extIntentPdfRepTopic.isTopic = this.isTopicMode
                extIntentPdfRepTopic.isMyChek = this.isMyChek
                val intent = Intent((this.binding.rootLayout as ConstraintLayout).context, TopicExportActivity::class.java)
                if (view == (this.binding.exportExcelButton as AppCompatImageButton)) {
                    intent.putExtra("export_topic_excel", true)
                } else {
                    intent.putExtra("export_topic_excel", false)
                }
                // The target activity receives the built parameters under intent_parameters
                // together with the Excel flag.
                intent.putExtra("intent_parameters", extIntentPdfRepTopic.build())
                startActivity(intent)
                return
            }
            SnackbarBuilder.build((this.binding.rootLayout as ConstraintLayout).context, getString(R.string.moredi_yaft_nashod), R.drawable.ic_alert, -769226, 1, null).show()
        } else if (this.binding.detailImage as AppCompatImageView == view) {
            // Inverts the header state stored in showHeader.
            setHeaderVisible(!this.showHeader)
        } else if (this.binding.pieChartImage as AppCompatImageView == view) {
            // Zero is View.VISIBLE: a visible chart is hidden and its button loses its highlight,
            // otherwise the chart is shown and the stroke background is applied.
            if ((this.binding.chart as PieChart).getVisibility() == 0) {
                (this.binding.chart as PieChart).setVisibility(View.GONE)
                (this.binding.pieChartImage as AppCompatImageView).setBackgroundColor(0x00FFFFFF)
                return
            }
            (this.binding.chart as PieChart).setVisibility(View.VISIBLE)
            (this.binding.pieChartImage as AppCompatImageView).setBackgroundResource(R.drawable.strok_blak)
        } else if (view == (this.binding.dateFromText as TextView)) {
            // Requires a host activity; the picker opens on the current start date, and a second
            // launcher built from this fragment is passed as its last argument.
            DatePickerLauncher(activity!!, this.dateFrom, false, DatePickerLauncher(this, 20.toByte()))
        } else if (view == (this.binding.dateToText as TextView)) {
            // Same as the start date, but it opens on the current end date.
            DatePickerLauncher(activity!!, this.dateTo, false, DatePickerLauncher(this, 14.toByte()))
        }
    }

    /**
     * Spinner callbacks may repeat the position already set in onCreateView; the equality check
     * below skips those, so no duplicate load starts.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        // Only positions 0 and 1 are handled: position 0 selects topic mode, position 1 turns it
        // off, and any other position is ignored.
        if (i >= 0 && i < 2) {
            val z = i == 0
            // Mode, activity flag and reload change only when the selection differs from the
            // current mode.
            if (this.isTopicMode != z) {
                this.isTopicMode = z
                if (this.chartController != null) {
                    (this.chartController!!.target as FullReportCheckActivity).isTopicAndNotPerson = z
                }
                reloadData()
            }
        }
    }

    /**
     * Clearing the selection keeps the current mode and does not reload.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * Code that reads this fragment's context gets the wrapped context instead of the host
     * context.
     */
    override fun getContext(): Context? {
        // Returns null only when there is no host context and isRtlLayout is false; otherwise it
        // makes sure the wrapper exists and returns it.
        return if (super.getContext() == null && !this.isRtlLayout) {
            null
        } else {
            ensureComponentContext()
            componentContext
        }
    }
}
