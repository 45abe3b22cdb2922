package unnamed

/** A voucher as lists show it: the `sanad_mali` row with its person's name. */
class SanadMaliDetailRow(
    @JvmField var id: Long?,
    @JvmField var idUser: Long?,
    @JvmField var codeArz: Long,
    @JvmField var description: String?,
    @JvmField var strTopicSanad: String?,
    @JvmField var idPersonal: Long,
    @JvmField var namePersonal: String?,
    @JvmField var typeCode: Int,
    @JvmField var amount: Double,
    @JvmField var dateMillis: Long,
    @JvmField var dateSabt: Long,
    @JvmField var isDebtor: Boolean,
    @JvmField var rndLog: String?,
)
