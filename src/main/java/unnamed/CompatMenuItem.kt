package unnamed

/** AppCompat's menu item. */
typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
