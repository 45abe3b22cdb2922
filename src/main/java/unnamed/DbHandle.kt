package unnamed

/** The backup and sync view models' name for the AnalyticsTracker that the components hand them. */
typealias DbHandle = AnalyticsTracker
