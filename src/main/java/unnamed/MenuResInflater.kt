package unnamed

/** Inflates menu resources into the app's menus. */
typealias MenuResInflater = androidx.appcompat.view.SupportMenuInflater
