package unnamed

/** A row of the temp_vakeshi table: one sale (isForoshOrPardakht) or payment of a person's account. */
class ChekRow(
    @JvmField var isForoshOrPardakht: Boolean = false,
    @JvmField var typePay: Int = 0,
    @JvmField var idObject: Long = 0,
    @JvmField var idArz: Long = 0,
    @JvmField var nameArz: String? = null,
    @JvmField var amount: Double = 0.0,
    @JvmField var dateTime: Long = 0,
    @JvmField var strDate: String? = null,
    @JvmField var strTopic: String? = null,
    @JvmField var strDesGeneral: String? = null,
    @JvmField var strDesPrivate: String? = null,
)
