package unnamed

/** Names the compiler gives declarations that have none written. */
object ReservedNames {
    const val defaultCompanion = "Companion"
}
