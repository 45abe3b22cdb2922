package unnamed;

/** Answers the items of a screen's popup menu. */
public interface MenuItemClickListener extends androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
}
