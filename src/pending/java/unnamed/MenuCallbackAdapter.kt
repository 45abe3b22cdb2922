package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu

/** A shrunk holder of menu callbacks; kind 1: a popup's item goes to the popup's click listener (FactorRepository kind 7, fourth). */
class MenuCallbackAdapter(@JvmField val target: Any, @JvmField val kind: Byte) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        if (kind.toInt() != 1) throw UnsupportedOperationException("MenuCallbackAdapter kind $kind")
        return ((target as FactorRepository).fourth as? PopupMenu.OnMenuItemClickListener)?.onMenuItemClick(item) ?: false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
