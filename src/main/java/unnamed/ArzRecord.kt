package unnamed

/** A row of `arz`: a currency with its code and symbol. */
data class ArzRecord(
    @JvmField var idUser: Long = 0,
    @JvmField var code: Long = 0,
    @JvmField var name: String = "",
    @JvmField var symbol: String = "",
    @JvmField var rndLog: String = "",
) {
    @JvmField var id: Long? = null
}
