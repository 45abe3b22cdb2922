package unnamed

/** A row of `alarm`: a reminder with its ring date and state. */
data class AlarmRecord(
    @JvmField var idUser: Long = 0,
    @JvmField var idSender: Long = 0,
    @JvmField var typeSender: Int = 0,
    @JvmField var status: Int = 0,
    @JvmField var des: String = "",
    @JvmField var title: String = "",
    @JvmField var alarmDate: Long = 0,
    @JvmField var dateRing: Long = 0,
    @JvmField var statusRing: Int = 0,
) {
    @JvmField var id: Long? = null

    val description: String get() = des
}
