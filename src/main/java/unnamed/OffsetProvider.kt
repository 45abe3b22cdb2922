package unnamed

/** Gives the offset to shift a value by. */
interface OffsetProvider {
    fun offset(): Int
}
