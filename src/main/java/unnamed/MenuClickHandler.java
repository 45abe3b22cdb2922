package unnamed;

import android.widget.PopupMenu;

/** A popup menu's item listener, under the name its implementers give it. */
public interface MenuClickHandler extends PopupMenu.OnMenuItemClickListener {
}
