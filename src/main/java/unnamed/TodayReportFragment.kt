/*
 * Shows a one-day summary for the timestamp passed as "date_params". The title pairs two formats
 * of that date, and four amounts come from the view model caches; each shows the first element of
 * its list, or 0 if the list is empty. Three IO coroutines request that day's data. Clicks on the
 * ghest or chek views open C556fwresultFact with the injected filter narrowed to the day, and the
 * prepayment view opens TodayCheckFragment for the same range.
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
import com.lorvanex.databinding.FrgTodyRepBinding
import com.lorvanex.factor.C556fwresultFact
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TodayReportFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FrgTodyRepBinding
    private val viewModel by viewModels<BalanceCheckUseCase>()
    var pageTitle = ""

    /**
     * This injected filter is changed in place by openResultScreen before it is packed into the
     * intent, so its values remain between clicks.
     */
    @Inject
    lateinit var extIntentSrchFact: SearchFilter2

    @Inject
    lateinit var repositoryDate: DateRepository

    /**
     * The day timestamp from the arguments. It stays 0 when there are no arguments, and then every
     * load and click below uses 0.
     */
    var dateParams: Long = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FrgTodyRepBinding.inflate(inflater, container, false)


        arguments?.apply {
            dateParams = getLong("date_params", 0L)
            val dateGreg =
                repositoryDate.format(dateParams)

            // The title is the first format followed by formatDate's result in parentheses.
            val dateTitle =
                StringUtils2.concat(dateGreg, "  ( ", repositoryDate.formatDate(dateParams), " )")
            binding.tvFrgTodyDate.text = dateTitle
        }

        viewModel.fifthCache.observe(viewLifecycleOwner, {
            // A null emission leaves the current text unchanged.
            it ?: return@observe
            val amount = it.firstOrNull()
            binding.tvHavChekToday.text = StringUtils2.toFriendlyAmount(amount ?: 0.0)

        })

        viewModel.firstCache.observe(viewLifecycleOwner, {
            it ?: return@observe
            val amount = it.firstOrNull()

            // This amount carries a trailing space, unlike the other three.
            binding.tvShowPrepaeChekGhest1.text =
                StringUtils2.toFriendlyAmount(amount ?: 0.0) + " "
        })
        viewModel.thirdCache.observe(viewLifecycleOwner, {
            it ?: return@observe
            val amount = it.firstOrNull()
            binding.tvTodayTotalFf.text = StringUtils2.toFriendlyAmount(amount ?: 0.0)
        })
        viewModel.fourthCache.observe(viewLifecycleOwner, {

            it ?: return@observe
            val amount = it.firstOrNull()
            binding.tvTodayTotalFkh.text = StringUtils2.toFriendlyAmount(amount ?: 0.0)

        })




        binding.tvHavGhestToday.setOnClickListener(this)
        binding.tvHavChekToday.setOnClickListener(this)
        binding.tvShowPrepaeChekGhest1.setOnClickListener(this)
        // The three loads run at the same time on the view model scope, each using the same
        // dateParams.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getPrepaymentCheckBringingTodayCoroutine(dateParams)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getFactInfoInDateCoroutine(dateParams)
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.getFactBuyInfoInDateCoroutine(dateParams)
        }
        return binding.root
    }

    /**
     * hasCashFactor true sets type code 2 and false sets 4. The range runs from startOf to endOf
     * the dateParams day.
     */
    fun openResultScreen(hasCashFactor: Boolean) {
        extIntentSrchFact.dateStart = DateUtils.startOf(dateParams)
        extIntentSrchFact.dateEnd = DateUtils.endOf(dateParams)
        extIntentSrchFact.typeObjectCode = if (hasCashFactor) 2 else 4

        // The filter travels as a Bundle under "intent_parameters".
        binding.root.context.startActivity(Intent(binding.root.context, C556fwresultFact::class.java).apply {
            this.putExtra(
                "intent_parameters",
                extIntentSrchFact.toBundle()
            )
        })
    }


    override fun onClick(vv: View) {
        // tvHavGhestToday passes true and tvHavChekToday passes false. The separate if below
        // handles the prepayment view.
        if (vv == binding.tvHavGhestToday) openResultScreen(hasCashFactor = true)
        else if (vv == binding.tvHavChekToday) openResultScreen(hasCashFactor = false)

        if (vv == binding.tvShowPrepaeChekGhest1) {

            val dateStart = DateUtils.startOf(dateParams)
            val dateEnd = DateUtils.endOf(dateParams)

            // The dialog receives the same day bounds as openResultScreen, under "date_start" and
            // "date_end", and is shown with the tag "DataChekGhestTody".
            val frg = TodayCheckFragment()
            val args = Bundle()
            args.putLong("date_start", dateStart)
            args.putLong("date_end", dateEnd)
            frg.arguments = args
            frg.show(parentFragmentManager, "DataChekGhestTody")

        }
    }


}
