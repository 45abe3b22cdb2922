/*
 * Extends AppCompat's MenuPopupHelper to keep readable copies of settings the base class only
 * takes. It tracks the anchor view through setAnchorView, the drop-down gravity, and the dismiss
 * listener.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper

/** The menu popup of a popup menu (FactorRepository kind 7), with its anchor, gravity and dismiss listener readable. */
class PopupHelper(context: Context, menu: MenuBuilder, anchor: View, overflowOnly: Boolean, popupStyleAttr: Int, popupStyleRes: Int) :
    MenuPopupHelper(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes) {
    private var currentAnchor: View? = anchor
    val anchorView: View? get() = currentAnchor

    override fun setAnchorView(anchor: View) {
        currentAnchor = anchor
        super.setAnchorView(anchor)
    }

    var dropDownGravity = 0
        set(value) {
            field = value
            gravity = value
        }
    var dismissListener: DismissListener? = null
        set(value) {
            field = value
            // Each assignment installs a new base listener. A null value still installs one, which
            // then does nothing on dismiss.
            setOnDismissListener { value?.onDismissRequested() }
        }

    fun showPopup(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
        // With useOffsets the popup opens at the x and y offsets from its anchor. Otherwise x and
        // y are ignored.
        if (useOffsets) tryShow(x, y) else tryShow()
    }
}
