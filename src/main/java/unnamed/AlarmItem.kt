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
}
