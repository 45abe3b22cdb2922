package unnamed

/** The screen a store subscription is started from (the purchase flow needs an activity). */
typealias SubscribeHost = android.app.Activity
