package unnamed

import androidx.appcompat.widget.PopupMenu

/** The click listener of a popup menu's items. */
typealias MenuClickHandler = PopupMenu.OnMenuItemClickListener
