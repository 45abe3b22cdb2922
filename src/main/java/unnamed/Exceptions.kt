package unnamed

/** The null-pointer failure of a missing view, under the name the report menu uses. */
typealias Exceptions = ErrorUtils
