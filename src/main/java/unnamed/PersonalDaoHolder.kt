package unnamed

/**
 * The repository that the view-model component builds over one record DAO (persons, cash payments or
 * vouchers), with the pictures' DAO and the tag repository beside it: a DataHelper whose dao is that DAO.
 */
class PersonalDaoHolder : DataHelper {
    constructor(dao: Any, images: DataHelper, tags: StateHolder) : super(dao, images.first, tags, 0)

    /**
     * The proforma screen's holder: the proforma rows' service, the invoice scratch tables and the
     * topics in the three slots, and the users beside them.
     */
    constructor(rizPishFactors: Any, syncDatabase: Any, topics: Any, users: Any) : super(rizPishFactors, syncDatabase, topics, 0) {
        this.users = users
    }

    @JvmField var users: Any? = null

    /** The proforma screen's holder: empties the scratch rows (its second slot, the invoice scratch tables). */
    fun reset() = (second as FactorRepository).reset()

    /** The same emptying, as the proforma load (GhestRizFixJob.fixPishFactor) calls it before filling the rows. */
    fun dropTempTable() = reset()

    /**
     * The proforma load's lines into the scratch rows (the second slot): [rows] are the proforma's
     * lines as invoice rows; the header [entity] is shown by the screen, not stored here.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    suspend fun runCleanup(entity: Any?, rows: Any?) {
        (second as FactorRepository).insertAll(rows as List<FactorRow>)
    }

    /** The cash payments' DAO, when this is the cash service (createNaghdService). */
    val naghdDao: com.lorvanex.naghd.DaoNaghd get() = first as com.lorvanex.naghd.DaoNaghd

    /** Every person, when this is the persons' service (createPersonalService). */
    suspend fun loadPersonalData(): List<PersonalRecord> = (first as com.lorvanex.personal.DaoPersonal).clearPersonalInfo()
}
