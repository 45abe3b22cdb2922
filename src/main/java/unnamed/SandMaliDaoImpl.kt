package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.sanad.DaoSandMali

/** The voucher queries: vouchers by a raw query, one voucher by id with (insertSand: the voucher form and the tag lists read it so) or without its person's name, and vouchers by person. */
class SandMaliDaoImpl(db: RoomDatabase) : RoomDao(db), DaoSandMali {
    override suspend fun getSandByTopic(tagId: AppConfig) = read(RecordQuery(tagId.sql, Edge(tagId), 10))

    override suspend fun getSandById(id: Long) = read(FactorQueryTask(28, id))

    override suspend fun updateSand(id: Long) = read(FactorQueryTask(25, id))

    override suspend fun insertSand(id: Long) = read(FactorQueryTask(27, id))

    override suspend fun deleteSand(id: Long) = read(FactorQueryTask(26, id))
}
