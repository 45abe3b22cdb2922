/*
 * Shows a report for a date range: onCreateView inflates the bar-chart binding, registers
 * observers on the view model, reads "date_start" and "date_end" from the arguments, and onResume
 * then passes that range to the view model. Only the `info` observer changes the screen, turning
 * each batch of rows into recycler-view lines. The remaining members build a dependency component
 * on demand: onAttach creates one wrapping context and requests the generated component once, and
 * getContext returns that wrapper.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.lorvanex.R

/**
 * Fragment that shows the report for the date range passed in its arguments
 * ("date_start" and "date_end").
 */
class DateRangeFragment3 : FragmentBase(), GeneratedComponentOwner {

    /**
     * Zero means no bound was given; onResume sends the range only when both values are above
     * zero.
     */
    var dateStart: Long = 0
    var dateEnd: Long = 0
    lateinit var binding: BarChartReportBinding
    val label: String = ""

    val viewModel: RecordsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BarChartReportBinding.inflate(inflater, container)
        // Observers use the view's lifecycle owner, so they stop when the view is destroyed.
        viewModel.state.observe(this.getViewLifecycleOwner()) { showViewState ->
            when (showViewState) {
                is ShowViewState.DisplayContent -> {
                }

                is ShowViewState.DisplayLoadingError -> {
                }

                is ShowViewState.DisplayLoadingWithDefaultError -> {
                }

                is ShowViewState.DisplayLoadingWithoutError -> {
                }

                is ShowViewState.DisplayContentError -> {
                }
            }
        }
        viewModel.topicFlow.observe(this.getViewLifecycleOwner()) { topics ->
        }
        viewModel.errorFlow.observe(this.getViewLifecycleOwner()) {
        }
        // The range's instalments with their plans, one line each.
        viewModel.info.observe(this.getViewLifecycleOwner()) { rows ->
            TodayCheckFragmentCallback.show(binding.recyclerView as androidx.recyclerview.widget.RecyclerView, TodayCheckFragmentCallback.ghestLines(rows, ""))
        }
        // Read before onResume runs; without arguments both bounds stay 0 and no range is
        // requested.
        val arg = arguments
        if (arg != null) {
            dateStart = arg.getLong("date_start", 0)
            dateEnd = arg.getLong("date_end", 0)
        }

        (binding.titleView as TextView).text = getString(R.string.yadaavari_ghest)
        return binding.rootLayout as ConstraintLayout
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextHolder(inflater, this))
    }

    override fun onResume() {
        called = true
        // For example, start 1000 with end 0 skips the call.
        if (dateStart > 0 && dateEnd > 0)
            viewModel.setDatePickerValue(dateStart, dateEnd)
    }

    @Volatile
    var componentManager: ComponentManager? = null
    val componentLock: Any = Any()
    var injected = false
    var componentContext: FragmentContextHolder? = null
    var hasHostContext = false

    /**
     * Checks.checkState throws if a wrapper already exists for a different activity; the injected
     * flag limits the component request to the first attach.
     */
    override fun onAttach(activity: Activity) {
        called = true
        val contextWrapper = componentContext
        Checks.checkState(
            contextWrapper == null || ComponentManager.unwrap(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as DateRangeFragment_GeneratedInjector)
        }
    }

    /**
     * The superclass runs first, so super.getContext() is set when the wrapper is built from it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as DateRangeFragment_GeneratedInjector)
        }
    }

    /**
     * Double-checked creation: the lock is taken only while no manager exists, and the inner check
     * stops two threads from both creating one.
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
        return ContextHolder.createFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    /**
     * Only the first call builds the wrapper and reads hasHostContext; later calls keep both.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextHolder(super.getContext(), this)
            hasHostContext = ContextUtils.isHostContext(super.getContext())
        }
    }

    /**
     * Returns null while there is neither a base context nor a host context; otherwise returns the
     * shared wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hasHostContext) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
