/*
 * Holds one invoice or return row, with the names of its topic, visitor and person, as mutable
 * public fields. The properties after the constructor keep no state of their own. Each one
 * delegates to a constructor field, so a read or write under either name reaches the same value.
 */
package unnamed

/** An invoice or a return as lists show it: the row with the names of its topic, visitor and person. */
class FactorRecord2(
    @JvmField var id: Long,
    @JvmField var statusFact: Int,
    @JvmField var idFactorReference: Long,
    @JvmField var idUser: Long,
    @JvmField var codeArz: Long,
    @JvmField var idTopic: Long,
    @JvmField var nameAgent: String?,
    @JvmField var strTopic: String?,
    @JvmField var strDes: String?,
    @JvmField var idVisitor: Long,
    @JvmField var nameVisitor: String?,
    @JvmField var idPersonal: Long,
    @JvmField var namePersonal: String?,
    @JvmField var amountRiz: Double,
    @JvmField var total: Double,
    @JvmField var sayerAmount: Double,
    @JvmField var sayerOnvan: String?,
    @JvmField var isDarsadSayer: Boolean,
    @JvmField var darsadSayer: Double,
    @JvmField var serialNum: Long,
    @JvmField var dateFact: Long,
    @JvmField var dateSabt: Long,
    @JvmField var typeFact: Int,
    @JvmField var taxAmount: Double,
    @JvmField var taxDarsad: Double,
    @JvmField var taxBeforeSayer: Boolean,
    @JvmField var taxBeforeOff: Boolean,
    @JvmField var isDarsadOff: Boolean,
    @JvmField var darsadOff: Double,
    @JvmField var amountOff: Double,
    @JvmField var rndLog: String?,
) {
    // The names the invoice code reads these columns under (FactorInfo's).
    var idFactor by this::id
    var userId by this::idUser
    var idCodeArz by this::codeArz
    var agentName by this::nameAgent
    var amountRizFactor by this::amountRiz
    var sayerTitle by this::sayerOnvan
    var dateFactor by this::dateFact
    /**
     * dateRegistered is date_sabt, the column the DAOs' status updates match on and overwrite.
     * dateFactor is date_fact, the one their range lists and counts filter by.
     */
    var dateRegistered by this::dateSabt
    /**
     * The same field as typeFact, so setting either one changes the type the other reads.
     */
    var typeFactCode1 by this::typeFact
    var isTaxBeforeSayer by this::taxBeforeSayer
    var isTaxBeforeDiscount by this::taxBeforeOff
    var isDarsadDiscount by this::isDarsadOff
    var darsadDiscount by this::darsadOff
    var amountDiscount by this::amountOff
}
