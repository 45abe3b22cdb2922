package unnamed

/** A status line's colours (the lock screen's jobs style their message with StatusKind.ERROR). */
typealias StatusKind = BadgeColors
