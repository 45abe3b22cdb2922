package unnamed

/** How DateFormatter.format writes a date. */
enum class DateStyle { DEFAULT }
