package unnamed

/** An AppCompat menu item seen as a framework one. */
typealias WrappedMenuItem = androidx.appcompat.view.menu.MenuItemWrapperICS
