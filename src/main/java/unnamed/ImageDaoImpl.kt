package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.pic.DaoImage

/** The picture queries: all, by owner, by file name, by id, and writes of several at once. */
class ImageDaoImpl(db: RoomDatabase) : RoomDao(db), DaoImage {
    @Suppress("UNCHECKED_CAST")
    override suspend fun insertImage() = read(DbQueryHandler(17)) as List<ImageRecord>

    override suspend fun loadImagesByOwner(first: Int, second: Long) = read(QueryTask(second, first, 0))

    override suspend fun deleteImages(first: Int, second: Long) = exec("DELETE FROM image WHERE type_obj = ? AND id_obj = ?", first, second)

    override suspend fun findImageByPath(path: String) = read(SqlQueryTask(path, 5))

    override suspend fun insertImageList(items: List<*>, count: Int) = items.take(count).map { insert(it!!) }

    override suspend fun updateImage(imageId: Long) = read(DbQueryTask(28, imageId))
}
