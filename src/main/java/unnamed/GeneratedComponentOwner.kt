package unnamed

/** GeneratedComponentHolder (a class that hands out its Hilt component) under the name DateRangeFragment3 implements. */
typealias GeneratedComponentOwner = GeneratedComponentHolder
