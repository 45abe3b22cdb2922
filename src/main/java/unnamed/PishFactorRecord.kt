/*
 * Holds one proforma header as fields. Its key sits outside the constructor and can be reached
 * both as idPishFact and as id.
 */
package unnamed

/** A row of `pish_factor`: a proforma invoice; its lines are in `riz_pish_fact`. */
data class PishFactorRecord(
    @JvmField var idUser: Long = 0,
    @JvmField var codeArz: Long = 0,
    @JvmField var dateFact: Long = 0,
    @JvmField var dateSabt: Long = 0,
    @JvmField var idVisitor: Long = 0,
    @JvmField var idPersonal: Long = 0,
    @JvmField var nameAgent: String? = null,
    @JvmField var idTopic: Long? = null,
    @JvmField var strDes: String? = null,
    @JvmField var amountRiz: Double = 0.0,
    @JvmField var total: Double = 0.0,
    @JvmField var sayerAmount: Double = 0.0,
    @JvmField var sayerOnvan: String = "",
    @JvmField var isDarsadSayer: Boolean = false,
    @JvmField var darsadSayer: Double = 0.0,
    @JvmField var serialNum: Long = 0,
    @JvmField var taxAmount: Double = 0.0,
    @JvmField var taxDarsad: Double = 0.0,
    @JvmField var taxBeforeSayer: Boolean = false,
    @JvmField var taxBeforeOff: Boolean = false,
    @JvmField var isDarsadOff: Boolean = false,
    @JvmField var darsadOff: Double = 0.0,
    @JvmField var amountOff: Double = 0.0,
    @JvmField var rndLog: String = "",
) {
    /**
     * Declared in the body, so the equals, hashCode, toString and copy that Kotlin generates leave
     * it out. Two records that differ only in their key compare equal, and copy() of a saved
     * record returns one with a null key.
     */
    @JvmField var idPishFact: Long? = null

    /** The key under the name the proforma save uses. */
    var id: Long?
        get() = idPishFact
        set(value) { idPishFact = value }
}
