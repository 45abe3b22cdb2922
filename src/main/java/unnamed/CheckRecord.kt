/*
 * Holds one cheque together with the names of its person, payee, topic and bank, as ChekDaoImpl's
 * info mapper fills it column by column. The constructor properties are @JvmField, so Java code
 * reads and writes them as plain fields. The three display fields below are not constructor
 * parameters. The remaining members give screens and the archive export their own names for the
 * same stored values, either as delegates or as read-only getters.
 */
package unnamed

/** A cheque as lists show it: the `chek` row with the names of its person, bank, topic and payee. */
class CheckRecord(
    @JvmField var idChek: Long,
    @JvmField var idUser: Long?,
    @JvmField var codeArz: Long,
    @JvmField var idPersonal: Long,
    @JvmField var namePersonal: String?,
    @JvmField var idSpendTo: Long?,
    @JvmField var nameSpendTo: String?,
    @JvmField var idTopic: Long?,
    @JvmField var strTopic: String?,
    @JvmField var strDes: String?,
    @JvmField var idBank: Long?,
    @JvmField var nameBank: String?,
    @JvmField var idFactorKharid: Long?,
    @JvmField var idFactorForosh: Long?,
    @JvmField var dateSarResid: Long,
    @JvmField var dateDaryaft: Long,
    @JvmField var dateSpend: Long?,
    @JvmField var dateSabtChek: Long,
    @JvmField var dateSabtSpend: Long?,
    @JvmField var dateChangeStatus: Long?,
    @JvmField var nameOwnChek: String?,
    @JvmField var amount: Double,
    @JvmField var branch: String?,
    @JvmField var chekNum: String?,
    @JvmField var accountNum: String?,
    @JvmField var shomreSayady: String?,
    @JvmField var tel: String?,
    @JvmField var isMyChek: Boolean,
    @JvmField var statusChek: Int?,
    @JvmField var isActiveNotClose: Boolean,
) {
    /**
     * These start as null and 0 and stay so until assigned, because the database mapper never
     * passes them.
     */
    @JvmField var statusText: String? = null
    @JvmField var statusColor: Int = 0
    @JvmField var imageRes: Int = 0

    /**
     * Delegated to the property reference, so reading or writing localId, dateDue or description
     * reads or writes idChek, dateSarResid or strDes itself.
     */
    var localId: Long by this::idChek
    var dateDue: Long by this::dateSarResid
    var description: String? by this::strDes
    /**
     * These getters have no setter. dueDate and date both return dateSarResid, and id returns
     * idChek.
     */
    val id: Long get() = idChek
    val personName: String? get() = namePersonal
    val bankName: String? get() = nameBank
    val dueDate: Long get() = dateSarResid
    val iconRes: Int get() = imageRes
    val checkNumber: String? get() = chekNum
    val date: Long get() = dateSarResid
    val note: String? get() = strDes

    // The names the cheque archive export reads.
    val payer: String? get() = namePersonal
    val branchName: String? get() = branch
    val owner: String? get() = nameOwnChek
    val chequeNumber: String? get() = chekNum
    val spendDate: Long? get() = dateSpend
    val spentTo: String? get() = nameSpendTo
    val title: String? get() = strTopic
    val phone: String? get() = tel
}
