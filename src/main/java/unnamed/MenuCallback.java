package unnamed;

import android.view.MenuItem;

/** A menu's callback (as MenuBuilder's): an item chosen, or the menu's mode changed. Unhandled by default. */
public interface MenuCallback {
    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onMenuStateChanged(MenuModel menu) {
    }
}
