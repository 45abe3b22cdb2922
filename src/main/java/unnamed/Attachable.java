package unnamed;

/** A menu's presenter callback: told when a menu is opened and when it is closed. */
public interface Attachable {
    boolean openMenu(MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);
}
