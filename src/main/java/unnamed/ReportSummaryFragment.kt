/*
 * Shows a report summary for a date range: a header with start and end dates, a daryaft/pardakht
 * radio choice, a pie chart, and buttons that export the report. Hilt wiring is done by hand.
 * onAttach wraps the context and runs inject once, which fills the date formatter and export
 * helpers before onCreateView uses them. onCreateView reads the range and flags from the required
 * arguments, binds listeners, fills the chart colour list, and starts the view model's totals and
 * report loads. Results come back through observers on the view model's live data, and a pause
 * marks the report for reload on resume.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.PieChart
import com.lorvanex.R
import com.lorvanex.full_rp.TopicExportActivity
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Implementing OnClickListener lets one onClick serve the date texts and the export, chart and
 * header buttons, while GeneratedComponentManager lets Hilt reach this fragment's component
 * through generatedComponent.
 */
class ReportSummaryFragment : Fragment(), View.OnClickListener, GeneratedComponentManager<Any> {

    // Hilt component context and component manager
    var componentContext: ContextWrapper? = null
    /**
     * Read once, when the context is first wrapped; when true, getContext returns the wrapper even
     * after the base context is gone.
     */
    var disableGetContextFix: Boolean = false
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Monitor used only for the lazy creation in generatedComponent.
     */
    val componentManagerLock = Any()
    /**
     * Keeps a second onAttach call from building the injected fields again.
     */
    var injected: Boolean = false

    // ViewModel to manage UI state and coroutines
    val viewModel: PersonViewModel by viewModels()

    // Date range and filter flags
    @JvmField
    var dateStart: Long = 0
    /**
     * Both bounds are zero until onCreateView reads the arguments. They are then shown through
     * repositoryDate.formatDate and passed to loadReport and the export parameters.
     */
    var dateEnd: Long = 0
    /**
     * True checks daryaftRadio and false checks pardakhtRadio. The flag also filters loadReport
     * and the export.
     */
    @JvmField var isDaryaft: Boolean = true
    var isTopicAndNotPerson: Boolean = true
    /**
     * Read from arguments, then kept in step with the header panel by updateHeaderVisibility.
     */
    var showHeader: Boolean = true

    // Repositories and helpers
    lateinit var repositoryDate: DateFormatter
    /**
     * Told of every header change, including the first one made in onCreateView; when null, the
     * call is skipped.
     */
    @JvmField var headerListener: ReportHeaderListener? = null

    // Binding for layout views
    lateinit var binding: ProductBinding

    // PDF export and search intents
    lateinit var extIntentPdfRepTopic: PdfTopicRepository
    lateinit var extIntentSrchNaghd: SearchParams

    // State flags
    var needsReload: Boolean = false
    /**
     * Export runs only when this is above zero. At zero, onClick shows a snackbar with the
     * moredi_yaft_nashod string instead.
     */
    var itemCount: Int = 0

    // Color list for chart
    @JvmField
    var colors = ArrayList<Int>()

    // Default title
    var title = ""

    // ───────────────────────────────────────────────────────
    // Lifecycle callbacks
    // ───────────────────────────────────────────────────────

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A context that is already wrapped must belong to this same activity. Otherwise the old
        // wrapper would still point at the previous host, so checkState throws.
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The context is wrapped before inject, because the component lookup in inject depends on
        // the fragment being attached with its wrapper.
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        // Both onAttach overloads may run for one attach. initializeComponentContext and inject
        // each guard themselves, so the second call does nothing.
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Called when the view is being created
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout using the binding class
        binding = ProductBinding.inflate(inflater, container)

        // Retrieve arguments passed via the bundle
        dateStart = requireArguments().getLong("date_start")
        // getLong gives 0 for a missing key, and getBoolean gives false. A bundle without
        // is_daryaft therefore checks pardakhtRadio, even though the field starts as true.
        // requireArguments throws when there is no bundle at all.
        dateEnd = requireArguments().getLong("date_end")
        isDaryaft = requireArguments().getBoolean("is_daryaft")
        showHeader = requireArguments().getBoolean("show_header")
        isTopicAndNotPerson = requireArguments().getBoolean("is_topic_and_not_person")

        // Set up click listeners for UI elements
        (binding.startDateText as TextView).setOnClickListener(this)
        (binding.rangeLabel as TextView).setOnClickListener(StartDatePicker(this))
        binding.actionButton.setOnClickListener(HeaderVisibilityToggle(this))
        (binding.endDateText as TextView).setOnClickListener(this)

        // Apply initial visibility based on showHeader
        updateHeaderVisibility(showHeader)

        // Display formatted date range from dateStart and dateEnd
        (binding.startDateText as TextView).text = repositoryDate.formatDate(dateStart)
        (binding.endDateText as TextView).text = repositoryDate.formatDate(dateEnd)

        // Set radio button state and labels
        if (isDaryaft) {
            (binding.daryaftRadio as AppCompatRadioButton).isChecked = true
        } else {
            (binding.pardakhtRadio as AppCompatRadioButton).isChecked = true
        }
        (binding.daryaftRadio as AppCompatRadioButton).text = getString(R.string.daryaft)
        (binding.pardakhtRadio as AppCompatRadioButton).text = getString(R.string.pardakht)

        // Hide the info text, set up the buttons and animate the chart
        (binding.infoText as TextView).visibility = View.GONE
        (binding.headerButton as AppCompatImageView).setOnClickListener(this)
        (binding.chartButton as AppCompatImageView).setOnClickListener(this)
        (binding.excelButton as AppCompatImageButton).setOnClickListener(this)
        (binding.pdfButton as AppCompatImageView).setOnClickListener(this)
        (binding.pieChart as PieChart).animateXY(1000, 1000)

        // Listen for changes in radio group selection
        (binding.typeRadioGroup as RadioGroup).setOnCheckedChangeListener(RadioCheckListener(this, 13))

        // Pie chart colors: holo blue first, then the colors of each palette
        colors = ArrayList()
        // This entry is added first, so the chart's first slice takes it. The ki0 palettes follow
        // in the order c, e, d, b, a.
        colors.add(-13388315)
        ki0.c.forEach { color: Int -> colors.add(color.toInt()) }
        ki0.e.forEach { color: Int -> colors.add(color.toInt()) }
        ki0.d.forEach { color: Int -> colors.add(color.toInt()) }
        ki0.b.forEach { color: Int -> colors.add(color.toInt()) }
        ki0.a.forEach { color: Int -> colors.add(color.toInt()) }

        // Observe the view model's live data
        viewModel.message.observe(viewLifecycleOwner, ObserverAdapter(PersonObserver(this, 0), 2))
        viewModel.reportResult.observe(viewLifecycleOwner, ObserverAdapter(PersonObserver(this, 1), 2))

        // Start the view model's initial load in the background
        val model = viewModel
        // The launch happens in viewModelScope, so the work is not cancelled with the view. A
        // recreated view starts another load.
        model.viewModelScope.launch(y11.k) {
            model.loadTotals()
        }

        // Load the report for the selected range
        loadData()

        // Return the root view
        return binding.rootLayout as ConstraintLayout
    }

    /**
     * The inflater is cloned with a Hilt context wrapper, so views inflated through this fragment
     * can take injection from its component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        super.onPause()
        // Nothing shown here clears this flag. So the first resume after creation skips the
        // reload, which avoids repeating onCreateView's loadData, and every resume after a pause
        // reloads.
        needsReload = true
    }

    override fun onResume() {
        super.onResume()
        // Reload after the fragment comes back
        if (needsReload) {
            loadData()
        }
    }

    /**
     * Double-checked locking: the manager is created at most once, even if several threads call
     * this at the same time.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so the viewModels delegate can build PersonViewModel through Hilt,
     * falling back to the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

     /**
      * Stores the flag, notifies the listener, and then sets the header panel and button. The
      * stroke background marks the header as shown, and the plain colour marks it as hidden.
      */
     fun updateHeaderVisibility(showHeader: Boolean) {
        this.showHeader = showHeader
        // Notify listener if available
        headerListener?.onShowHeaderChanged(showHeader)
        // Toggle visibility of header elements
        if (!showHeader) {
            (binding.headerButton as AppCompatImageView).setBackgroundColor(0xFFFFFF)
            (binding.headerLayout as LinearLayout).visibility = View.GONE
        } else {
            (binding.headerLayout as LinearLayout).visibility = View.VISIBLE
            (binding.headerButton as AppCompatImageView).setBackgroundResource(R.drawable.strok_blak)
        }
    }


     fun loadData() {
        // Launch a coroutine in the view model scope to load the data for the date range and filters
        val model = viewModel
        // The fields are copied into locals so the coroutine uses the range and filters as they
        // were at call time, not as a later date pick or radio change leaves them.
        val dateStart = dateStart
        val dateEnd = dateEnd
        val isDaryaft = isDaryaft
        val isTopicAndNotPerson = isTopicAndNotPerson
        model.viewModelScope.launch(y11.k) {
            model.loadReport(dateStart, dateEnd, isDaryaft, isTopicAndNotPerson)
        }
    }

    // Wraps the base context once so that injected views get the Hilt context
    fun initializeComponentContext() {
        // The context is wrapped only once. Later calls keep the first wrapper, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Field injection from the generated fragment component
    fun inject() {
        if (!injected) {
            injected = true
            // Casts the component to reach the singleton's date provider. A component of any other
            // type throws ClassCastException here.
            repositoryDate = ((generatedComponent() as ReportSummaryFragmentGeneratedInjector) as FragmentComponentImpl)
                .singletonComponent.dateRepositoryProvider.get() as DateFormatter
            // These helpers are made per fragment with plain constructors, not taken from the
            // graph.
            extIntentPdfRepTopic = PdfTopicRepository()
            extIntentSrchNaghd = SearchParams()
        }
    }

    override fun onClick(v: View) {
        // Each date text opens MultiRoleDelegate with its own bound and callback. activity!!
        // throws if the fragment is detached. Control then falls into the next chain, where
        // neither view matches.
        if (v === binding.startDateText) {
            MultiRoleDelegate(activity!!, dateStart, true, LambdaiPhoneWrapper(this, 22))
        } else if (v === binding.endDateText) {
            MultiRoleDelegate(activity!!, dateEnd, true, MultiRoleDelegate(this, 16))
        }

        // PDF and Excel share one path. The export_topic_excel extra is true only for excelButton,
        // and the current range and flags travel as the serialized parameters.
        if (v === binding.pdfButton || v === binding.excelButton) {
            if (itemCount > 0) {
                extIntentPdfRepTopic.reportType = 3
                extIntentPdfRepTopic.dateStart = dateStart
                extIntentPdfRepTopic.dateEnd = dateEnd
                extIntentPdfRepTopic.isTopicAndNotPerson = isTopicAndNotPerson
                extIntentPdfRepTopic.isDaryaft = isDaryaft
                val intent = Intent((binding.rootLayout as ConstraintLayout).context, TopicExportActivity::class.java)
                intent.putExtra("export_topic_excel", v == binding.excelButton)
                intent.putExtra("intent_parameters", extIntentPdfRepTopic.serialize())
                startActivity(intent)
            } else
                SnackbarBuilder.create(
                    (binding.rootLayout as ConstraintLayout).context,
                    getString(R.string.moredi_yaft_nashod),
                    R.drawable.ic_alert,
                    -769226,
                    1,
                    null
                ).show()
        } else if (v === binding.chartButton) {
            // The chart's own visibility is the toggle state, with no field. The button background
            // follows the same convention as the header button.
            if ((binding.pieChart as PieChart).visibility == View.VISIBLE) {
                (binding.chartButton as AppCompatImageView).setBackgroundColor(0xFFFFFF)
                (binding.pieChart as PieChart).visibility = View.GONE
            } else {
                (binding.pieChart as PieChart).visibility = View.VISIBLE
                (binding.chartButton as AppCompatImageView).setBackgroundResource(R.drawable.strok_blak)
            }
        } else if (v === binding.headerButton) {
            // Inverts the stored flag, so repeated taps alternate between showing and hiding the
            // header.
            updateHeaderVisibility(!showHeader)
        }
    }

    override fun getContext(): Context? {
        // With the fix enabled, a detached fragment whose base context is null returns null rather
        // than a wrapper around a stale context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // Builds the wrapper on demand when getContext runs before onAttach has done it.
        initializeComponentContext()
        return componentContext
    }

}
