package unnamed

/** An AppCompat menu seen as a framework one. */
typealias WrappedMenu = androidx.appcompat.view.menu.MenuWrapperICS
