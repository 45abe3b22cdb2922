package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.product.DaoGroupKala

/** The product group queries: by name, as typed or by its start, by id, all, and a delete by id. */
class GroupKalaDaoImpl(db: RoomDatabase) : RoomDao(db), DaoGroupKala {
    override suspend fun findGroupByName(name: String) = read(SqlQueryTask(name, 2))

    override suspend fun findGroupById(groupId: Long) = read(DbQueryTask(25, groupId))

    override suspend fun deleteGroup(groupId: Long) = write(DbQueryTask(26, groupId))

    override suspend fun updateGroupParent(name: String, parentId: Long) = read(SqlQueryTask(name, 3))

    override suspend fun updateGroupName(name: String): Unit = unsupported("updateGroupName")

    /** Under this name the product list loads every group (its only caller lists them as group buttons). */
    override suspend fun deleteAllGroups() = read(DbQueryHandler(14))
}
