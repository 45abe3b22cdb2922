package unnamed

/** A row of `riz_ghest`: one instalment of a plan, with its due, payment and deferral dates. */
data class AlarmItem(@JvmField var idGhest: Long = 0) {
    @JvmField var id: Long? = null
    @JvmField var amountGhest: Double = 0.0
    @JvmField var dateSarResid: Long = 0
    @JvmField var datePardakht: Long = 0
    @JvmField var idSanadPardakht: Long = 0
    @JvmField var typeSanadPardakht: Int = 0
    @JvmField var dateTavigh: Long = 0
    @JvmField var rndLog: String? = null
    @JvmField var idUser: Long = 0

    /** The row's state as the reminder lists show it (not stored). */
    @JvmField var statusCode = 0
    @JvmField var statusText: String? = null
    @JvmField var isOverdue = false
    /** The row's note (PaymentReminderBuilder.applyPaymentStatus), shown beside the row as [sideText]. */
    var description: String?
        get() = sideText
        set(value) {
            sideText = value
        }
    @JvmField var reminderTime: Long? = null
    @JvmField var reminderStatus: Int? = null
    /** The days-to-due note beside the row, and whether its paid and defer buttons show (not stored). */
    @JvmField var sideText: String? = null
    @JvmField var showActions = false

    /** The due date under the name the instalment rows' insert (InsertRetryCoroutine) sets. */
    var date: Long
        get() = dateSarResid
        set(value) {
            dateSarResid = value
        }
    val dueDate: Long get() = dateSarResid
    val paidDate: Long get() = datePardakht
    val extendedDate: Long get() = dateTavigh
    /** The extended due date under the name the extension (setTamdidRizGhestWithIdRizGhest) sets. */
    var tamdid: Long
        get() = dateTavigh
        set(value) {
            dateTavigh = value
        }

    // The names the instalment archive export reads.
    var amount: Double
        get() = amountGhest
        set(value) {
            amountGhest = value
        }
    val status: String? get() = statusText
    val postponeDate: Long get() = dateTavigh
    val paymentDate: Long get() = datePardakht

    /** The plan (ghest row) this instalment belongs to, and its paid date, as the payment task reads them. */
    val pairId: Long get() = idGhest
    val payDate: Long get() = datePardakht
    /** The instalment's position in its plan, from 1 (not stored; set when loaded by id). */
    @JvmField var number = 0
}
