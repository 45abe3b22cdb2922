package unnamed

/** A row of the latest operations list, as getListLast names it. */
typealias Item = LastFactItem
