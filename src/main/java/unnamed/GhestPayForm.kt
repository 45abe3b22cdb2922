package unnamed

/** The payment form an instalment fills in before it is paid: topic, account, amount, date, number, direction, description. */
class GhestPayForm {
    @JvmField var title: String = ""
    @JvmField var hesabId: Long = 0
    @JvmField var amount: Double = 0.0
    @JvmField var date: Long = 0
    @JvmField var ghestNumber: Int = 0
    @JvmField var isReceive: Boolean = false
    @JvmField var description: String = ""
}
