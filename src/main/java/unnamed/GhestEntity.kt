package unnamed

/** A row of `ghest`: an instalment plan of a person, its rows are in `riz_ghest`. */
data class GhestEntity(
    @JvmField var idUser: Long = 0,
    @JvmField var codeArz: Long = 0,
    @JvmField var idPersonal: Long = 0,
    @JvmField var topicGhest: String? = null,
    @JvmField var strDes: String? = null,
    @JvmField var periodCode: Int = 0,
    @JvmField var countGhest: Int = 0,
    @JvmField var idFactor: Long? = null,
    @JvmField var dateSabt: Long = 0,
    @JvmField var dateStart: Long = 0,
    @JvmField var amount: Double = 0.0,
    @JvmField var total: Double = 0.0,
    @JvmField var darsadSod: Double = 0.0,
    @JvmField var darsadTakhir: Double = 0.0,
    @JvmField var isMohasebeTakhir: Boolean = false,
    @JvmField var isDaryaft: Boolean = false,
    @JvmField var rndLog: String? = null,
) {
    @JvmField var id: Long? = null

    /** The plan's topic, person (the payment's account), direction and description, as the payment task reads them. */
    val title: String? get() = topicGhest
    val hesabId: Long get() = idPersonal
    val isReceive: Boolean get() = isDaryaft
    val description: String? get() = strDes
}
