/*
 * Saves a cash entry with a serial counted from its serialKey, inserts it with its id cleared,
 * then links the chosen files and topics under a receive or pay type and returns the new row id.
 */
package unnamed

import com.lorvanex.naghd.DaoNaghd

suspend fun TagListRepository.inNaghd(
    naghdItem: CashItem,
    selectedFiles: List<FileEntityFA>,
    selectedTopics: List<FileEntityFB>,
    alarmTime: Long,
): Long {
    naghdItem.serial = tagDao.countTopics(naghdItem.serialKey ?: "")
    val naghdRecord = DataHelper.toRecord(naghdItem)
    naghdRecord.id = null

    val insertedId = (userDao.dao as DaoNaghd).insertNaghd(naghdRecord)
    saveLinks(
        insertedId,
        selectedFiles,
        selectedTopics,
        naghdItem.ownerId,
        if (naghdItem.isReceive) ChekType.NaghdDaryaftObj else ChekType.NaghdPardakhtObj,
        null
    )

    // No alarm step runs for a zero or negative time, nor when no alarm is found for that time.
    if (alarmTime > 0) {
        val alarmItem = alarmRepository.dao.awaitAlarm(alarmTime)
        alarmItem?.let {
            it.ownerId = naghdItem.ownerId
            it.type = 1
            it.objectId = insertedId
            alarmRepository.dao.insertAlarm(it)
        }
    }

    return insertedId
}
