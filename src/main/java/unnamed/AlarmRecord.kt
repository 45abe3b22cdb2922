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

    /** The names the cash save (inNaghd) links a reminder to its new row by: user, sender type, sender id. */
    var ownerId: Long
        get() = idUser
        set(value) {
            idUser = value
        }
    var type: Int
        get() = typeSender
        set(value) {
            typeSender = value
        }
    var objectId: Long
        get() = idSender
        set(value) {
            idSender = value
        }
}
