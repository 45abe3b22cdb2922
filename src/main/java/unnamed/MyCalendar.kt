package unnamed

/** The solar date, set from a Gregorian one, under the name the report view models give it. */
typealias MyCalendar = DateFormatter
