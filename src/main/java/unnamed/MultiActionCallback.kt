package unnamed

import com.lorvanex.factor.RizFactActivity

/** A text entered in a dialog of the invoice rows screen; kind 22 is the current row's description. */
class MultiActionCallback(private val activity: RizFactActivity, private val kind: Byte) {
    fun onText(text: String) {
        activity.setQtyHelper(text)
    }
}
