package unnamed

/** Holds the day a schedule screen shows. */
interface ScheduleViewModel {
    fun select(time: Long)
}
