package unnamed

/** What a point of the home chart carries: the start and end (millis) of the period it sums. */
class LineDateModel(@JvmField var from: Long?, @JvmField var to: Long?) {
    companion object {
        /** The first and last millisecond of day [day] of the month that Home shows. */
        fun ofDay(home: HomeFragment, day: Int): LineDateModel {
            val start = home.repositoryDate.periodStart(home.year, home.month, day)
            return LineDateModel(DateUtils.startOf(start), DateUtils.endOf(start))
        }
    }
}
