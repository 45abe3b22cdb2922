package unnamed

/** A row of `naghd`: a cash payment or receipt. */
data class NaghdRow(
    @JvmField var idUser: Long? = null,
    @JvmField var codeArz: Long = 0,
    @JvmField var idPersonal: Long = 0,
    @JvmField var idFactor: Long = 0,
    @JvmField var idTopic: Long = 0,
    @JvmField var strDes: String? = null,
    @JvmField var viaCode: Int = 0,
    @JvmField var amount: Double = 0.0,
    @JvmField var dateDaryaft: Long = 0,
    @JvmField var dateSabt: Long = 0,
    @JvmField var isDaryaft: Boolean = false,
    @JvmField var rndLog: String? = null,
) {
    @JvmField var id: Long? = null
    /** As a temp_naghd row (an invoice's attached cash rows): the naghd id and its removed flag. */
    @JvmField var idNaghd: Long = 0
    @JvmField var deleted: Boolean = false
}
