/*
 * A report screen fragment that reads a tag code and a date range from its arguments. It asks its
 * view model to load that tag's summary on the IO dispatcher and shows the result through an
 * observer on reportData. On attach it builds a wrapped context once and sets up the component and
 * the five extIntentSrch fields once. getContext, onGetLayoutInflater and the view model factory
 * all go through that wrapper or component.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportListFragment2 : BaseFragment(), GeneratedComponentHolder {
    private var componentContext: FragmentContextWrapper? = null
    private var injected = false

    @Volatile
    private var componentManager: ComponentManager? = null
    private var isRtl = false
    private val lock = Any()
    lateinit var binding: BarChartReportBinding
    /**
     * Zero means no tag was passed; onCreateView only starts a load when this is above zero.
     */
    private var viewModelTagCode: Long = 0
    private var reportMenu: androidx.appcompat.widget.PopupMenu? = null

    /** The tag report screen's callback for this list (AcTagRep sets it). */
    @JvmField var tagFilter: AppBridge? = null
    /**
     * Stays zero when the date_start argument is absent, and that zero is what loadReport then
     * receives; dateEnd works the same way.
     */
    private var dateStart: Long = 0
    private var dateEnd: Long = 0

    private val viewModel: InvoiceLabels by viewModels()

    lateinit var extIntentSrchFact: CollectionUtils
    lateinit var extIntentSrchNaghd: SearchParams
    lateinit var extIntentSrchChek: SearchFilter
    lateinit var extIntentSrchGhest: SearchFilter2
    lateinit var extIntentSrchPishfactor: SearchCriteria

    /**
     * Returns null only while there is no base context and isRtl is still false; otherwise it
     * makes sure the wrapper exists and returns the wrapper instead of the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isRtl) {
            return null
        }
        injectIfNeeded()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Rejects a second attach to an activity other than the one the existing wrapper resolves
        // to; a first attach passes because the wrapper is still null.
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectIfNeeded()
        initExtIntents()
    }

    /**
     * Both onAttach overloads can run for one attach; the null check in injectIfNeeded and the
     * injected flag in initExtIntents make the second pass do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        initExtIntents()
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View? {

        binding = BarChartReportBinding.inflate(inflater, parent)

        (binding.fab as FloatingActionButton).visibility = View.VISIBLE

        (binding.fab as FloatingActionButton).setOnClickListener(ChartFabClickListener(this))

        // Each key is read only if present, so a missing key keeps the field's current value,
        // which is zero on a new fragment.
        arguments?.let {
            if (it.containsKey("id_tag_code")) {
                viewModelTagCode = it.getLong("id_tag_code")
            }
            if (it.containsKey("date_start")) {
                dateStart = it.getLong("date_start")
            }
            if (it.containsKey("date_end")) {
                dateEnd = it.getLong("date_end")
            }
        }

        (binding.root as ConstraintLayout).layoutDirection = View.LAYOUT_DIRECTION_RTL

        viewModel.reportData.observe(
            viewLifecycleOwner,
            ObserverAdapter(FragmentCallback(this, 18.toByte()), 15.toByte())
        )

        // Example: id_tag_code 7 with no date arguments launches loadReport(7, 0, 0); without
        // id_tag_code nothing is loaded here and the observer gets nothing from this screen.
        if (viewModelTagCode > 0) {
            // The fields are copied into locals so the job uses the values read at this point even
            // if the fields change while it runs.
            val model = viewModel
            val tagCode = viewModelTagCode
            val start = dateStart
            val end = dateEnd
            // The job belongs to the view model's scope, so it can outlive this view and is
            // cancelled only when the view model is cleared.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadReport(tagCode, start, end)
            }
        }

        return binding.root as ConstraintLayout
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the returned inflater see a FragmentContextWrapper built from the
        // parent inflater and this fragment.
        return layoutInflater.cloneInContext(
            FragmentContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    /**
     * Double-checked locking: once the manager exists the volatile read skips the lock, and the
     * second check under the lock stops two racing threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(
                        this
                    )
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return FactoryUtils.createFactory(this, super.defaultViewModelProviderFactory)
    }


    /**
     * Only the first call builds the wrapper from the base context and sets isRtl; later calls
     * change neither.
     */
    fun injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(
                super.getContext(),
                this
            )
            isRtl = ContextUtils.isRtl(
                super.getContext()
            )
        }
    }

    /**
     * The cast throws ClassCastException if the component does not implement both types, and its
     * result is not kept. The five lateinit fields are set only here, so reading one before attach
     * throws UninitializedPropertyAccessException.
     */
    fun initExtIntents() {
        if (!injected) {
            injected = true

            (generatedComponent() as ReportListFragment2Injector) as ApplicationComponent

            extIntentSrchFact = CollectionUtils()
            extIntentSrchNaghd = SearchParams()
            extIntentSrchChek = SearchFilter()
            extIntentSrchGhest = SearchFilter2()
            extIntentSrchPishfactor = SearchCriteria()
        }
    }
}

/** One tag's summary by document type (the list ProductSummaryCollector posts). */
val InvoiceLabels.reportData get() = cacheA

/** Sums the items of tag [tagCode] per document type, dated within start..end when both are set. */
suspend fun InvoiceLabels.loadReport(tagCode: Long, start: Long, end: Long) =
    ProductSummaryCollector(start, end, this, tagCode).collect()
