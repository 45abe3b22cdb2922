package unnamed

/** The failure of a when that met no branch, under the name the Dropbox test runner gives it. */
typealias Unreachable = WhenErrors
