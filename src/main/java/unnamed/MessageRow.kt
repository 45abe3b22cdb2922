package unnamed

/** A row of `msg`: a message from the service, the versions and SDKs it is for, and whether it was read. */
data class MessageRow(
    @JvmField var code: Long = 0,
    @JvmField var priorityCode: Int = 0,
    @JvmField var dateMsg: Long = 0,
    @JvmField var dateExpire: Long = 0,
    @JvmField var msg: String = "",
    @JvmField var typeMsg: Int = 0,
    @JvmField var title: String = "",
    @JvmField var verType: Int = 0,
    @JvmField var verNumberStart: Int = 0,
    @JvmField var verNumberEnd: Int = 0,
    @JvmField var sdkNumberStart: Int = 0,
    @JvmField var sdkNumberEnd: Int = 0,
    @JvmField var cmdCode: Int = 0,
    @JvmField var cmdDate: Long = 0,
    @JvmField var exData: String = "",
    @JvmField var isRead: Boolean = false,
    @JvmField var isDone: Boolean = false,
    @JvmField var haveEshterState: Int = 0,
    @JvmField var isActMsg: Boolean = false,
    @JvmField var syncId: Long = 0,
) {
    @JvmField var id: Long? = null

    /** When the message was last fetched from the service (syncId); older ones are pruned. */
    var syncTime: Long by this::syncId

    /** Local state of a stored message that a sync keeps (CheckNewMsg); not columns of msg. */
    @JvmField var status: Int = 0
    @JvmField var isHidden: Boolean = false
}
