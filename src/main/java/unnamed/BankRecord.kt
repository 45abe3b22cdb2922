package unnamed

/** A row of `bank`: a bank. */
data class BankRecord(@JvmField var idUser: Long = 0, @JvmField var name: String = "") {
    @JvmField var id: Long? = null
}
