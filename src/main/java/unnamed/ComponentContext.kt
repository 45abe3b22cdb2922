package unnamed

/** Hilt's context for a fragment's views (FragmentContextWrapper), by the name the comment dialog uses. */
typealias ComponentContext = FragmentContextWrapper
