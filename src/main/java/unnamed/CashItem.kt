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
    /** How it was paid (via: 1 notes, 2 card reader, 3 transfer). */
    val paymentType: Int get() = via

    /** The in or out icon of the row: received or paid. */
    @JvmField val iconRes: Int = if (isReceive) com.lorvanex.R.drawable.daryaft else com.lorvanex.R.drawable.pardakht
}
