package unnamed

/** The library's buffer overflow policy, under the name SuspendTaskRunner uses. */
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
