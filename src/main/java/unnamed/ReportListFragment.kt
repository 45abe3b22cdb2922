/*
 * Shows the rows of one plan, chosen by the id_obj argument, in a list. onCreateView builds the
 * binding and wires five view-model streams to ReportObserver kinds. It then launches the initial
 * load and the report load on IO. An unpaid row's buttons come back through GhestActionListener.
 * Pay opens a status dialog. Postpone picks a date, stores it as the row's extension and reloads
 * the report.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.ghest.FrgDlgTaeenVazeatRizGhest
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint

class ReportListFragment : BaseFragment(), GhestActionListener {

    private var _binding: MultiHolder? = null

    /**
     * This throws whenever _binding is null, for example before onCreateView has built it or after
     * the list view was not found.
     */
    private val binding get() = _binding ?: throw IllegalStateException("binding")

    private val viewModel: RecordsViewModel by viewModels()

    /**
     * The plan id is kept so that a postpone can reload the same report.
     */
    private var idObj: Long = 0

    private var strTitle:String=""



    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        val view = inflater.inflate(R.layout.frg_show_rep_riz_ghestha, container, false)
        // If the list view is missing, no binding is built: the missing id is reported and null is
        // returned. In that case no observer or load is started.
        _binding =  view.findViewById<RecyclerView>(R.id.recycl_rep_riz_ghest)?.let { recyclerView ->

            MultiHolder(

                view as ConstraintLayout,

                recyclerView,

                2
            )

        } ?: run {

            ErrorReporter.report("Missing required view with ID: ${view.resources.getResourceName(R.id.recycl_rep_riz_ghest)}")

            return null
        }

        // Each stream gets its own ReportObserver kind. Note that eventFlow uses kind 4 and
        // resultFlow uses kind 3, not the order they are listed in.
        viewModel.dataFlow.observe(viewLifecycleOwner, ObserverAdapter(ReportObserver(this, 0), 11))

        viewModel.progressFlow.observe(viewLifecycleOwner, ObserverAdapter(ReportObserver(this, 1), 11))

        viewModel.errorFlow.observe(viewLifecycleOwner, ObserverAdapter(ReportObserver(this, 2), 11))

        viewModel.eventFlow.observe(viewLifecycleOwner, ObserverAdapter(ReportObserver(this, 4), 11))

        viewModel.resultFlow.observe(viewLifecycleOwner, ObserverAdapter(ReportObserver(this, 3), 11))



        viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadInitial()
        }
        // A missing argument gives id 0. The value is copied before launching, so loadReport gets
        // the id read here.
        idObj = arguments?.getLong("id_obj", 0L) ?: 0

        val id = idObj

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadReport(id)
        }

        // The root layout is returned as the fragment's view.
        return binding.primary as View

    }

    /** The plan's rows and the currency their amounts are shown in (ReportObserver kinds 0 and 2). */
    @JvmField var rows: List<AlarmItem> = emptyList()
    @JvmField var currency = ""

    /** Lists the rows; an unpaid row shows its pay and postpone buttons, which come back here. */
    fun showRows() {
        // A row counts as unpaid only when its payment date is 0. Only those rows show the pay and
        // postpone buttons.
        rows.forEach { it.showActions = it.datePardakht == 0L }
        val list = binding.secondary as RecyclerView
        // The layout manager is set once. Later calls only replace the adapter with the current
        // rows.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context)
        list.adapter = ReportAdapter(rows, " $currency", MultiRoleDelegate(this, 0))
    }

    /** A row's pay button: its status dialog (paid, or not paid). */
    override fun onItemClick(id: Long) {
        FrgDlgTaeenVazeatRizGhest().apply { arguments = Bundle().apply { putLong("id_riz_ghest", id) } }.show(childFragmentManager, "status")
    }

    /** A row's postpone button: the date picked is stored as the row's extension, and the rows are loaded again. */
    override fun onDelayClick(id: Long) {
        // The picker passes the chosen time in milliseconds. The store and the reload run in order
        // in one IO coroutine, so the reload sees the new extension.
        MultiRoleDelegate(requireActivity(), 0L, false) { _, millis ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.setTamdidRizGhestWithIdRizGhest(id, millis)
                viewModel.loadReport(idObj)
            }
        }
    }
}
