package unnamed

/** AppCompat's action mode. */
typealias CompatActionMode = androidx.appcompat.view.ActionMode
