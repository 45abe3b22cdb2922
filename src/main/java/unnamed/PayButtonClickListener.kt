package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvanex.uncat.ClickTarget
import com.lorvanex.uncat.PayActivity
import kotlinx.coroutines.launch

/** The subscription screen's pay button: the store's build buys the subscription in the store (doSubscribe); another opens activation by mobile and code. */
class PayButtonClickListener(private val activity: PayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PayActivity.DEFAULT_PAY != MarketType.MyKet) return activity.startActivity(Intent(activity, ClickTarget::class.java))
        val viewModel = activity.payViewModel
        viewModel.viewModelScope.launch { ResumeFetchPersonTask(null, 0, null, 0).doSubscribe(viewModel, activity) }
    }
}
