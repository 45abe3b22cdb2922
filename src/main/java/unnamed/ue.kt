package unnamed

/** AppCompat's AlertDialog under its shrunk name. */
typealias ue = androidx.appcompat.app.AlertDialog
