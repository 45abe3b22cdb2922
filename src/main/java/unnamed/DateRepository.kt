package unnamed

/** The app's date service: solar dates of epoch milliseconds and back (see DateFormatter). */
class DateRepository : DateFormatter()
