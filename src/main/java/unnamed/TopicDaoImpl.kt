/*
 * Runs the topic SQL through RoomDao's read, int and exec helpers. Deleting a topic takes several
 * calls: four updates set id_topic to 0 in naghd, pish_factor, chek and factor, and clearTopicRows
 * then deletes the topic row. countTopicUsage counts references in those same four tables.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import com.lorvanex.topic.DaoTopic
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/** The topic queries; a topic that is deleted is first taken off the rows that name it. */
class TopicDaoImpl(db: RoomDatabase) : RoomDao(db), DaoTopic {
    override suspend fun getAllTopics() = read(DbQueryHandler(25))

    override suspend fun getTopicByName(name: String) = read(SqlQueryTask(name, 14))

    /** The topics, again each time the topic table changes. */
    @Suppress("UNCHECKED_CAST")
    override fun getDatabase(): Flow<List<TopicRecord>> = callbackFlow {
        val observer = object : InvalidationTracker.Observer("topic") {
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        db.invalidationTracker.addObserver(observer)
        // This first Unit makes a collector get the current list at once. Each later invalidation
        // of topic sends another Unit, and map runs the query again.
        send(Unit)
        awaitClose { db.invalidationTracker.removeObserver(observer) }
    }.map { read(DbQueryHandler(25)) as List<TopicRecord> }

    /**
     * The row with this id is not counted, so keeping a topic's own name gives 0. A null count
     * also gives 0.
     */
    override suspend fun checkTopicName(id: Long, name: String) = int("SELECT COUNT(*) FROM topic WHERE str_topic = ? AND id != ?", name, id) ?: 0

    override suspend fun removeTopicRecord(topicId: Long) = exec("UPDATE naghd SET id_topic = 0 WHERE id_topic = ?", topicId)

    override suspend fun removeTopicPages(topicId: Long) = exec("UPDATE pish_factor SET id_topic = 0 WHERE id_topic = ?", topicId)

    override suspend fun removeTopicLinks(topicId: Long) = exec("UPDATE chek SET id_topic = 0 WHERE id_topic = ?", topicId)

    override suspend fun removeTopicTags(topicId: Long) = exec("UPDATE factor SET id_topic = 0 WHERE id_topic = ?", topicId)

    /**
     * topicId is bound four times, once per subquery. For example, 2 invoices and 1 cheque give 3.
     */
    override suspend fun countTopicUsage(topicId: Long) = int("SELECT (SELECT COUNT(*) FROM factor WHERE id_topic = ?) + " +
        "(SELECT COUNT(*) FROM chek WHERE id_topic = ?) + (SELECT COUNT(*) FROM naghd WHERE id_topic = ?) + " +
        "(SELECT COUNT(*) FROM pish_factor WHERE id_topic = ?)", topicId, topicId, topicId, topicId) ?: 0

    override suspend fun clearTopicRows(topicId: Long) = exec("DELETE FROM topic WHERE id = ?", topicId)

    /**
     * An existing id has its row replaced, which renames the topic. id_user is always written as
     * 0.
     */
    override suspend fun saveTopic(id: Long, name: String) = exec("INSERT OR REPLACE INTO topic (id, id_user, str_topic) VALUES (?, 0, ?)", id, name)
}
