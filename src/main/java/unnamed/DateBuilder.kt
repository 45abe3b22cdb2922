package unnamed

/** A solar date set from a Gregorian one (see DateFormatter). */
class DateBuilder : DateFormatter()
