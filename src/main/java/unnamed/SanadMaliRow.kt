package unnamed

/** A row of `sanad_mali`: an accounting voucher of a person, debtor or creditor. */
data class SanadMaliRow(
    @JvmField var idUser: Long? = null,
    @JvmField var codeArz: Long = 0,
    @JvmField var idPersonal: Long = 0,
    @JvmField var strDes: String? = null,
    @JvmField var strTopicSanad: String? = null,
    @JvmField var amount: Double = 0.0,
    @JvmField var typeCode: Int = 0,
    @JvmField var dateDaryaft: Long = 0,
    @JvmField var dateSabt: Long = 0,
    @JvmField var isBedehkar: Boolean = false,
    @JvmField var rndLog: String? = null,
) {
    @JvmField var id: Long? = null
}
