package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DateRangeFragment : BaseFragment() {
    /**
     * Stays 0 when the argument is absent and is passed to loadReport unchanged.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0
    /** The tag report screen's answer to a picked row (AcTagRep sets it). */
    @JvmField var dateFilter: TypedHolder? = null

    private val viewModel: InvoiceLabels by viewModels()
    lateinit var binding: BarChartReportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BarChartReportBinding.inflate(inflater, container)
        binding.root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        binding.fab.setVisibility(View.GONE)

        //retrieve passed start and end dates
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("date_start")) {
                startDate = bundle.getLong("date_start")
            }
            if (bundle.containsKey("date_end")) {
                endDate = bundle.getLong("date_end")
            }
        }
        // Shows each list of tagged items the view model posts, only while the view lifecycle is active.
        viewModel.cacheB.observe(viewLifecycleOwner) { list -> DispatchingCallback(this, 19).invoke(list) }
        // Copied to locals so the IO coroutine uses the dates read here. Each onCreateView starts
        // another load.
        val value = viewModel
        val start = startDate
        val end = endDate
        value.viewModelScope.launch(Dispatchers.IO) { value.loadReport(start, end) }
        return binding.root
    }
}

/** The tagged items dated within start..end (all of them when either is 0), posted to cacheB. */
suspend fun InvoiceLabels.loadReport(start: Long, end: Long) = TagListLoader(2, this, start, end).invoke()
