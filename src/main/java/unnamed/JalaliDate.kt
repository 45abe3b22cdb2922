package unnamed

/** The solar date, under the name the instalment payment task builds it by. */
typealias JalaliDate = DateFormatter
