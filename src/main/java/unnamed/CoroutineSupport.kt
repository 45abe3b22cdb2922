package unnamed

/** Kotlin's Result check under the name SuspendTaskRunner uses. */
typealias CoroutineSupport = ResultChecks
