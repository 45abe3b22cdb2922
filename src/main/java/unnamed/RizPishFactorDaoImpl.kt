package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.pishf.DaoRizPishFactor

/** The proforma line queries: the lines of a proforma, with or without names, and their delete. */
class RizPishFactorDaoImpl(db: RoomDatabase) : RoomDao(db), DaoRizPishFactor {
    override suspend fun deleteRizPishFactor(pishFactorId: Long) = write(FactorQueryTask(23, pishFactorId))

    override suspend fun findRizPishFactor(pishFactorId: Long) = read(FactorQueryTask(22, pishFactorId))

    override suspend fun updateRizPishFactor(pishFactorId: Long) = read(FactorQueryTask(24, pishFactorId))
}
