package unnamed

/** A currency row, under the name a report's state starts with (an empty one until the chosen currency loads). */
typealias DataTemp = ArzRecord
