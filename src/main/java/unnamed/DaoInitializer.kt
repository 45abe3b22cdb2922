/*
 * Maps a number from 0 to 25 to a new DAO over the given database; each invoke builds a fresh
 * instance, and any other number throws IllegalArgumentException.
 */
package unnamed

import com.lorvanex.db.MyDB_Impl

/** Builds the DAO implementation that its number names, for MyDB_Impl's holders. */
class DaoInitializer<T>(private val db: MyDB_Impl, private val number: Int) : () -> T {
    /**
     * The cast to T is unchecked and erased, so a T that does not match the number's class fails
     * only where the caller uses the result, e.g. asking number 4 for a TransferDaoImpl.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (number) {
        0 -> TransferDaoImpl(db)
        1 -> VahedKalaDaoImpl(db)
        2 -> GroupKalaDaoImpl(db)
        3 -> ImageDaoImpl(db)
        4 -> ArzDaoImpl(db)
        5 -> SettingPdfDaoImpl(db)
        6 -> MsgDaoImpl(db)
        7 -> HesabListDaoImpl(db)
        8 -> SandMaliDaoImpl(db)
        9 -> TopicDaoImpl(db)
        10 -> RizGhestDaoImpl(db)
        11 -> FactorReturnDaoImpl(db)
        12 -> RizFactReturnDaoImpl(db)
        13 -> PersonalDaoImpl(db)
        14 -> BankDaoImpl(db)
        15 -> AlarmDaoImpl(db)
        16 -> TagDaoImpl(db)
        // Number 17 yields TransactionalDao, the only entry here that is not a DaoImpl class.
        17 -> TransactionalDao(db)
        18 -> GhestDaoImpl(db)
        19 -> RizFactDaoImpl(db)
        20 -> ChekDaoImpl(db)
        21 -> NaghdDaoImpl(db)
        22 -> ProductDaoImpl(db)
        23 -> PishFactorDaoImpl(db)
        24 -> RizPishFactorDaoImpl(db)
        25 -> FactorDaoImpl(db)
        else -> throw IllegalArgumentException("no DAO numbered $number")
    } as T
}
