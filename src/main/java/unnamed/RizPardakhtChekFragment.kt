/*
 * Shows the cheque list and total for one person inside the payment screen, and lets the user go
 * back, search existing cheques or open the cheque editor. onCreateView reads the person, topic
 * and direction from the arguments, picks which new-cheque button to show, and binds every click
 * to onClick. It observes the view model's error, rows, total, loading and result LiveData, then
 * starts the cheque and total loads on the IO dispatcher in the view model's scope. The direction
 * flag chosen here decides which editor mode and which search extras the clicks send.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.chek.ChekEditorActivity
import com.lorvanex.chek.SelectChekFromListActivity
import com.lorvanex.databinding.FargRizPardakhtChekBinding
import com.lorvanex.factor.PaymentActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class RizPardakhtChekFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FargRizPardakhtChekBinding
    @JvmField
    var hostActivity: TypedHolder? = null
    /**
     * These keep their defaults (0, empty, true) when no arguments bundle is set or a key is
     * absent.
     */
    private var personalId: Long = 0
    private var topicName: String = ""
    private var isDaryaft: Boolean = true

    @Inject
    lateinit var extIntentChek: ChekIntentExtras

   private val viewModel: PaddingFactorViewModel by viewModels<PaddingFactorViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.farg_riz_pardakht_chek, container, false)
        binding = FargRizPardakhtChekBinding.bind(view)
        arguments?.let {
            topicName = it.getString("topic_name", "")
            personalId = it.getLong("personal_id", 0)
            isDaryaft = it.getBoolean("is_daryaft", true)
        }
        // Only one new-cheque button is ever visible, chosen by isDaryaft.
        if (isDaryaft) {
            binding.tvNewCheckRizPChek.setVisibility(View.VISIBLE)
            binding.tvNewMyCheckRizPChek.setVisibility(View.GONE)
        } else {
            binding.tvNewCheckRizPChek.setVisibility(View.GONE)
            binding.tvNewMyCheckRizPChek.setVisibility(View.VISIBLE)
        }
        binding.tvBackRizPChek.setOnClickListener(this)
        binding.tvNewMyCheckRizPChek.setOnClickListener(this)
        binding.tvNewCheckRizPChek.setOnClickListener(this)
        binding.tvSerchRizPChek.setOnClickListener(this)
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            Toast.makeText(binding.root.context, error.toString(), Toast.LENGTH_SHORT).show()
        }
        // The adapter is rebuilt on every emission, and a null list shows as empty.
        viewModel.paddingFactorState.observe(viewLifecycleOwner) { rows ->
            binding.recycleChekFragRiz.adapter = MultiTypeAdapter(rows.orEmpty(), this, 5)
        }
        viewModel.measurementState.observe(viewLifecycleOwner) { total ->
            binding.tvTotalRizPardakhtChek.text = FormatUtils.formatAmount(total?.value ?: 0.0)
        }
        // The list is hidden only while loading is exactly true; null shows it.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            binding.recycleChekFragRiz.visibility = if (loading == true) View.GONE else View.VISIBLE
        }
        // The result value is ignored; each emission just redraws the current adapter.
        viewModel.resultState.observe(viewLifecycleOwner) {
            binding.recycleChekFragRiz.adapter?.notifyDataSetChanged()
        }
        // Both loads start every time the view is created, so returning to the fragment reloads
        // them, and they run in the view model's scope rather than the view's lifecycle.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadCheks()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadTotal()
        }
        return binding.root
    }

    override fun onClick(v: View) {
        if (v == binding.tvBackRizPChek) {
            // Does nothing when no host activity has been set.
            hostActivity?.let {
                (it.target as PaymentActivity).finish()
            }
        } else if (v == binding.tvSerchRizPChek) {
            startActivity(
                Intent(
                    binding.root.context, SelectChekFromListActivity::class.java
                ).apply {
                    putExtra("personal_id", personalId)
                    // The direction is sent under the key "is_fact_forosh", not "is_daryaft".
                    putExtra("is_fact_forosh", isDaryaft)
                })
        } else if (v == binding.tvNewCheckRizPChek) {
            // The injected extras object is changed in place, so each click overwrites the values
            // left by the last one; this button, shown when isDaryaft is true, sends isDaryaft as
            // false.
            extIntentChek.apply {
                isDaryaft = false
                topicName = this@RizPardakhtChekFragment.topicName
                personalId = this@RizPardakhtChekFragment.personalId
                fromType = 1
            }.also { chekExtras ->
                startActivity(
                    Intent(binding.root.context, ChekEditorActivity::class.java).apply {
                        putExtra("intent_parameters", chekExtras.toBundle())
                    })
            }
        } else if (v == binding.tvNewMyCheckRizPChek) {
            extIntentChek.apply {
                // The reverse of the branch above: the button shown when isDaryaft is false sends
                // it as true.
                isDaryaft = true
                topicName = this@RizPardakhtChekFragment.topicName
                personalId = this@RizPardakhtChekFragment.personalId
                fromType = 1
            }.also { chekExtras ->
                startActivity(
                    Intent(binding.root.context, ChekEditorActivity::class.java).apply {
                        putExtra("intent_parameters", chekExtras.toBundle())
                    })
            }
        }
    }
}
