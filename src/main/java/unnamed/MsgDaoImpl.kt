package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.msg.DaoMsg

/** The message queries: one by id, messages by code, and the clean-up that keeps one sync's messages. Callers give (SDK, version, market); MessageQuery takes (market, SDK, version). */
class MsgDaoImpl(db: RoomDatabase) : RoomDao(db), DaoMsg {
    override suspend fun deleteMessage(ghestId: Long) = write(DbQueryTask(-1, ghestId))

    override suspend fun findMessageById(messageId: Long) = read(FactorQueryTask(1, messageId))

    override suspend fun updateMessageBody(messageId: Long) = read(FactorQueryTask(0, messageId))

    override suspend fun updateMessageStatus(first: Int, second: Int, third: Int) = read(MessageQuery(third, first, second, 0))

    override suspend fun insertMessageBatch(first: Int, second: Int, third: Int) = read(MessageQuery(third, first, second, 1))

    override suspend fun deleteOutdated(syncTime: Long) {
        exec("DELETE FROM msg WHERE syncId < ?", syncTime)
    }
}
