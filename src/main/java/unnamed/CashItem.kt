package unnamed

/** A cash payment or receipt as lists show it: the `naghd` row with its person and topic names. */
class CashItem(
    @JvmField var id: Long,
    @JvmField var factorId: Long,
    @JvmField var idUser: Long?,
    @JvmField var codeArz: Long,
    @JvmField var personId: Long,
    @JvmField var personName: String?,
    @JvmField var idTopic: Long,
    @JvmField var title: String?,
    @JvmField var description: String?,
    @JvmField var via: Int,
    @JvmField var amount: Double,
    @JvmField var date: Long,
    @JvmField var dateSabt: Long,
    @JvmField var isReceive: Boolean,
    @JvmField var rndLog: String?,
) {
    /** The topic ("for" text) as the cash save (inNaghd) reads it: the text, and the topic id found for it. */
    val serialKey: String? get() = title
    var serial: Long
        get() = idTopic
        set(value) {
            idTopic = value
        }
    /** The user the row belongs to, 0 when none. */
    val ownerId: Long get() = idUser ?: 0L

    /** How it was paid (via: 1 notes, 2 card reader, 3 transfer). */
    val paymentType: Int get() = via

    /** The in or out icon of the row: received or paid. */
    @JvmField val iconRes: Int = if (isReceive) com.lorvanex.R.drawable.daryaft else com.lorvanex.R.drawable.pardakht
}
