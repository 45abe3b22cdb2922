package unnamed

import android.view.View
import com.lorvanex.factor.ACR_Rep_Moi

/** The account-statement report's ascending (imgIncOrder) order icon: chooses that order (chooseOrder). */
class ReverseOrderClickListener(@JvmField val activity: ACR_Rep_Moi) : View.OnClickListener {
    override fun onClick(view: View) = chooseOrder(activity, true)
}
