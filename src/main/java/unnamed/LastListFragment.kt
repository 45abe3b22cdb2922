/*
 * Shows a list of items that the TaxUpdateModule view model loads, with a loading animation that
 * stays up until processing reports 100. On view creation it registers its observers first, then
 * starts startProcessing and loadPics on the IO dispatcher. The pics LiveData feeds showList,
 * which rebuilds the RecyclerView adapter on every emission.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvanex.R
import com.lorvanex.databinding.FrgListLastBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LastListFragment : BaseFragment() {

    lateinit var binding: FrgListLastBinding
    private val viewModel by viewModels<TaxUpdateModule>()
    private var filterText: String = ""

    /** The intent parameters a tapped row hands the factor, cheque and cash screens (ItemClickListener). */
    @JvmField var stateHolder: FactorPresenter? = FactorPresenter(6)
    @JvmField var adapterHelper: TopicArzRequest? = TopicArzRequest(0)
    @JvmField var itemDecorator: NaghdIntentParams? = NaghdIntentParams()

    /** Starts a screen from this page (a returned invoice row). */
    fun launchIntent(intent: Intent) = startActivity(intent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgListLastBinding.inflate(inflater, container, false)
        // Observers are attached before the work is launched, so the first emitted values reach
        // both the list and the animation.
        setupObservers()
        // Launched in viewModelScope rather than a fragment scope, so this work follows the view
        // model's lifetime, not this view's.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.startProcessing()
        }
        binding.lottieAnimationView3.visibility = View.VISIBLE
        binding.lottieAnimationView3.setAnimation(R.raw.pross_lotti)
        binding.lottieAnimationView3.playAnimation()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadPics()
        }
        return binding.root
    }

    /* ------------------------------ Setup ------------------------------ */

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and no stale
        // binding is touched.
        viewModel.pics.observe(viewLifecycleOwner) { items ->
            showList(items)
        }

        viewModel.processingState.observe(viewLifecycleOwner) { progress ->
            if (progress == 100)
                binding.lottieAnimationView3.visibility = View.GONE
        }
    }

    /* ------------------------------ Operations ------------------------------ */

    fun showList(items: List<Any>) {
        val yp = SalesDataBridge(this)
        // A new adapter is built for each list emission, and the filter text is passed with a
        // leading space.
        val hb1 = ReportAdapter(items, yp, " $filterText")
        binding.recyTempLas.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyTempLas.disableNestedScrolling()
        binding.recyTempLas.adapter = hb1
    }

}
