package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.product.DaoVahedKala

/** The unit queries: one unit by name, and all units. */
class VahedKalaDaoImpl(db: RoomDatabase) : RoomDao(db), DaoVahedKala {
    override suspend fun findUnitByName(name: String) = read(SqlQueryTask(name, 15))

    override suspend fun findAllUnits() = read(DbQueryHandler(27))
}
