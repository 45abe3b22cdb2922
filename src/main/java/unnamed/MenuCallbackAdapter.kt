package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** A shrunk holder of menu callbacks; kind 1: a popup's item goes to the popup's click listener (FactorRepository kind 7: menuListener or extra). */
class MenuCallbackAdapter(@JvmField val target: Any, @JvmField val kind: Byte) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        if (kind.toInt() != 1) throw UnsupportedOperationException("MenuCallbackAdapter kind $kind")
        val popup = target as FactorRepository
        return (popup.menuListener ?: popup.extra)?.onMenuItemClick(item) ?: false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
