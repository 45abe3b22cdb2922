package unnamed

/** A tagged record's date (when it was tagged, its own date) and its amount; null when the record has none. */
class TaggedAmount(@JvmField val date: Long, @JvmField val amount: Double?)
