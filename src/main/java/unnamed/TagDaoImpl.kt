package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.tag.DaoTag

/** The tag queries: all tag names, and one tag by name. */
class TagDaoImpl(db: RoomDatabase) : RoomDao(db), DaoTag {
    override suspend fun getAllTags() = read(DbQueryHandler(23))

    override suspend fun findTagByName(name: String) = read(SqlQueryTask(name, 13))
}
