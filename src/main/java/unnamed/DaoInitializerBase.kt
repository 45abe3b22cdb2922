package unnamed

import com.lorvanex.db.MyDB_Impl

/** Builds the DAOs numbered apart from DaoInitializer's (5 users, 6 log, 7 stock input): each only writes its entities. */
class DaoInitializerBase<T>(private val db: MyDB_Impl, private val number: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (number) {
        5, 6, 7 -> TableDao(db)
        else -> throw IllegalArgumentException("no DAO numbered $number")
    } as T
}
