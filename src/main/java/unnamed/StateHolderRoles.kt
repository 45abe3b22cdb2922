package unnamed

import com.lorvanex.arz.DaoArz
import com.lorvanex.tag.DaoTag
import com.lorvanex.tag.DaoTaged

/**
 * The currency repository (StateHolder over DaoArz, with the settings store): the currency chosen
 * in the settings (stored under "arz_name", Toman until one is chosen), as its arz row when there
 * is one.
 */
suspend fun StateHolder.loadCurrentArz(): ArzRecord {
    val name = (extra as ConfigService).getString("arz_name", UiState.Toman.name)
    return (base as DaoArz).getArzByName(name) ?: ArzRecord(name = name)
}

suspend fun StateHolder.loadState(): ArzRecord = loadCurrentArz()

/**
 * The tag repository (base: DaoTaged, extra: DaoTag): after a record is saved its tags become
 * exactly these names (trimmed, blanks and repeats dropped); a new name adds a tag. The save flows
 * call it under several names (sendChunk, printChecks, getBatch).
 */
suspend fun StateHolder.saveTags(typeCode: Int, objectId: Long, names: List<*>, date: Long): Any? {
    val tagged = base as DaoTaged
    val tags = extra as DaoTag
    tagged.deleteTagged(objectId, typeCode)
    for (name in names.map { it.toString().trim() }.filter { it.isNotEmpty() }.distinct()) {
        val record = TaggedRecord()
        record.idTag = (tags.findTagByName(name) as Tag?)?.cachedId ?: tags.insert(Tag(null, name))
        record.idObjectTag = objectId
        record.typeTagObjectCode = typeCode
        record.dateAddTagged = date
        tagged.insert(record)
    }
    return Unit
}

suspend fun StateHolder.sendChunk(typeCode: Int, objectId: Long, names: List<*>, date: Long) = saveTags(typeCode, objectId, names, date)

/** saveTags as the transfer's row save (SyncProductsJob) calls it: the tags of each cash row (type 50 out, 60 in). */
suspend fun StateHolder.fetchProducts(typeCode: Int, objectId: Long, names: List<*>, date: Long) = saveTags(typeCode, objectId, names, date)

suspend fun StateHolder.printChecks(typeCode: Int, objectId: Long, names: List<*>, date: Long) = saveTags(typeCode, objectId, names, date)

suspend fun StateHolder.getBatch(typeCode: Int, objectId: Long, names: List<*>, date: Long) = saveTags(typeCode, objectId, names, date)

/**
 * The cashier's access check (base: PaymentRepository): true while the subscription is valid; the
 * invoice and return screens open the payment screen when it is false.
 */
suspend fun StateHolder.checkThreshold(): Boolean = (base as PaymentRepository).isValidUntilToday()

/**
 * The tag repository (base: DaoTaged): the records of [type] tagged [tagId], each with its date and
 * amount (the tag's summary, ProductSummaryCollector).
 */
suspend fun StateHolder.dispatchByType(tagId: Long, type: ChekType): List<TaggedAmount> =
    (base as DaoTaged).listTaggedAmounts(tagId, type.code.toInt())
