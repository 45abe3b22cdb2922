package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvanex.factor.ACR_Rep_Moi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The account-statement report's descending (imgDecOrder) order icon: chooses that order (chooseOrder). */
class OrderClickListener(@JvmField val activity: ACR_Rep_Moi) : View.OnClickListener {
    override fun onClick(view: View) = chooseOrder(activity, false)
}

/**
 * An order icon's choice ([ascending] for imgIncOrder): the icon is outlined, and the order is
 * stored (setIsOrderMoein, isOrderAscMoein), with which the screen opens next time.
 */
fun chooseOrder(activity: ACR_Rep_Moi, ascending: Boolean) {
    activity.updateRangeButtons(ascending)
    val model = activity.getViewModel()
    model.viewModelScope.launch(Dispatchers.IO) { model.setIsOrderMoein(ascending) }
}
