package unnamed

/** A row of temp_chek: a cheque attached to the invoice being paid; deleted rows stay with del=1. */
class TempChek {
    @JvmField var idChek: Long = 0
    @JvmField var amount: Double = 0.0
    @JvmField var deleted: Boolean = false
}
