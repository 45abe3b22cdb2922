package unnamed

/** Hilt's state checks under the name the home fragment uses. */
typealias Conditions = Preconditions
