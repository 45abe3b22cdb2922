package unnamed

/** Hilt's fragment context wrapper (FragmentContextWrapper) under the name DateRangeFragment3 builds. */
typealias FragmentContextHolder = FragmentContextWrapper
