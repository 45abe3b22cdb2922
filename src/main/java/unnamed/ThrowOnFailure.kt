package unnamed

/** Kotlin's Result check (the runtime's internal throwOnFailure): rethrows the failure a resumed call delivers. */
fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
