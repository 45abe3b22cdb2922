package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvanex.uncat.PayActivity
import kotlinx.coroutines.launch

/** "I paid before": looks up the earlier payment on the main thread, where its outcome is set for the screen. */
class PreviousPaymentClickListener(private val activity: PayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = activity.payViewModel
        viewModel.viewModelScope.launch { viewModel.getPishPardakhtD() }
    }
}
