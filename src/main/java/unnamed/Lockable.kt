package unnamed

/** Something that can be locked and unlocked around a piece of work. */
interface Lockable {
    fun lock()
    fun unlock()
}
