/*
 * Shows one person's account list. The view is inflated and four ScreenStateHolder streams are
 * observed through wrapped observers tied to the view lifecycle. When the arguments carry a
 * positive personal_id, a cancelable wait dialog opens and two loads start on the IO dispatcher in
 * the view model's scope. The dialog stays in loadingDialog until hideLoading or onDestroyView
 * clears it, and reload repeats only the factors load for the stored id. Z has to set the
 * arguments before the view is created, because onCreateView reads them only once.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.lorvanex.R
import com.lorvanex.databinding.FrgRizHesaPersBinding
import com.lorvanex.fech.PersonalActivity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountListFragment(): BaseFragment() {

    /**
     * Stays 0 when the arguments are absent or lack personal_id, and reload then returns at once
     * because it needs a positive id.
     */
    @JvmField var personalId: Long = 0
    lateinit var binding: FrgRizHesaPersBinding
    private val viewModel by viewModels<ScreenStateHolder>()
    @Inject
    lateinit var fm: SearchParams

    @JvmField var recyclerState: Parcelable? = null
    @Inject
    lateinit var extIntentCash: ExtIntentDefault
    @Inject
    lateinit var extIntentNaghd: NaghdIntentParams
    private var loadingDialog: AlertDialogBuilder? = null
    @Inject
    lateinit var adapterHolder: FactorPresenter
    @Inject
    lateinit var extIntentChek: TopicArzRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FrgRizHesaPersBinding.inflate(inflater, container, false)

        this.binding.tvCountPishfact.setOnClickListener(SearchPishClickListener(this))

        // Binding to viewLifecycleOwner detaches these observers when the view is destroyed, not
        // when the fragment is; each AccountObserver gets this fragment and a distinct integer.
        this.viewModel.messageFlow.observe(viewLifecycleOwner, ObserverWrapper2(AccountObserver(this, 0)))
        this.viewModel.factorFlow.observe(viewLifecycleOwner, ObserverWrapper2(AccountObserver(this, 1)))
        this.viewModel.countFlow.observe(viewLifecycleOwner, ObserverWrapper2(CountObserver(this, 1)))
        this.viewModel.deleteFlow.observe(viewLifecycleOwner, ObserverWrapper2(AccountObserver(this, 2)))

        arguments?.let {
            val id = it.getLong("personal_id", 0L)
            this.personalId = id

            // A zero or negative id skips both the wait dialog and the two loads.
            if (id > 0L) {
                try {
                    // Any failure while building or showing the dialog is swallowed, so the loads
                    // below still start.
                    loadingDialog = AlertDialogBuilder(binding.root.context, 5)
                    loadingDialog?.setMessage(getString(R.string.plzwait))
                    loadingDialog?.cancelable(true)
                    loadingDialog?.show()
                } catch (excep: Exception) {
                }

                // The two loads are separate coroutines, so their results can arrive in either
                // order.
                this.viewModel.let { vm ->
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.loadPersonal(id)
                    }
                }
                this.viewModel.let { vm ->
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.loadFactorsWindow(id)
                    }
                }

            }
        }


        return this.binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pass the list's saved scroll position on to the holder's adapter
            recyclerHolder?.let {
                // The saved state is null when the list has no layout manager, and the cast
                // expects the holder's adapter to be a PersonalActivity; any exception is logged
                // rather than thrown.
                val state = binding.reclHesab.layoutManager?.onSaveInstanceState()
                (it.adapter as PersonalActivity).saveState = state
            }

        }
        catch (exc: Exception) {
            ErrorLogger.logError(exc.message, "319-12:00-onPause", "7676==>ERROR ")
        }
    }

    /**
     * Assigned from outside this class; while it is null, onPause saves no scroll state.
     */
    @JvmField var recyclerHolder : RecyclerHolder? = null

    /** Closes the "please wait" dialog once a load has answered (AccountObserver). */
    fun hideLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference makes any later call, such as the one in onDestroyView, do
        // nothing.
        loadingDialog = null
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is torn down so that it does not outlive it.
        hideLoading()
        super.onDestroyView()
    }

    /** Loads the person's account book again (after a row was deleted). */
    fun reload() {
        val id = personalId
        if (id <= 0L) return
        val vm = viewModel
        // Only the factors window is fetched again; the data from loadPersonal is not reloaded.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.loadFactorsWindow(id) }
    }

    /** setArguments(args): the name the person screen calls. */
    fun Z(args: Bundle?) {
        arguments = args
    }
}
