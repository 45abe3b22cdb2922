package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.factor.DaoHesabList
import com.lorvanex.factor.Hesab

/** The bank account queries: by name, by id, all of them, and the last id given. */
class HesabListDaoImpl(db: RoomDatabase) : RoomDao(db), DaoHesabList {
    @Suppress("UNCHECKED_CAST")
    override suspend fun getHesabByName(name: String) = read(SqlQueryTask(name, 4)) as List<Hesab>

    /** The account added last (the highest id). */
    override suspend fun findHesab() = (read(DbQueryHandler(16)) as Long?)?.let { getHesabByBank(it) }

    override suspend fun getHesabByBank(bankId: Long) = read(DbQueryTask(27, bankId)) as Hesab?

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateHesabList() = read(DbQueryHandler(15)) as List<Hesab>
}
