package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvanex.naghd.XTRac
import com.lorvanex.pishf.Pishfact
import com.lorvanex.product.DaoGroupKala
import com.lorvanex.sanad.SanadM
import com.lorvanex.topic.DaoTopic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.CountDownLatch

// The kind byte selects which behaviour applies to the wrapped object.
class ProxyHandler(@JvmField val obj: Any, @JvmField val kind: Byte) :
    PositionListener,
    MenuPresenterCallback,
    AnnotationVisitor,
    DateTimeResultReceiver,
    AdapterDataObserver,
    ResultCallback2,
    ElementVisitorDelegate {

    /** The id of the topic of that name (obj: DaoTopic), added when new; 0 for a blank name. */
    suspend operator fun invoke(name: String): Long {
        if (name.isBlank()) return 0L
        val dao = obj as com.lorvanex.topic.DaoTopic
        val found = dao.getTopicByName(name).let { if (it is List<*>) it.firstOrNull() else it } as TopicRecord?
        return found?.id ?: dao.insert(TopicRecord(0, name))
    }

    /** The id of the product group of that name (obj: DaoGroupKala), added when new. */
    suspend fun getGroupId(name: String): Long =
        ((obj as com.lorvanex.product.DaoGroupKala).findOrInsertGroup(name) as Number).toLong()

    /**
     * Kind 13 gets the buffer for updateDigest, and kind 16 gets the latch for onResult and
     * onFailure. Every other kind gets the stack used by appendRope.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            13 -> {
                // This holds exactly one Int (4 bytes), written from position 0 on each digest
                // call.
                ByteBuffer.allocate(Int.SIZE_BYTES)
            }

            16 -> {
                // A count of 1 lets the first of onResult or onFailure release waiters. Further
                // countDown calls have no effect.
                CountDownLatch(1)
            }

            else -> {
                Stack<Any>()
            }
        },
        kind,
    )

    constructor(target: DaoTopic) : this(target, 7)

    constructor(target: DaoGroupKala) : this(target, 5)

    constructor(target: SQLiteDatabase) : this(target, 6)

    private fun noOp(menu: PanelMenu) {
    }

    /**
     * Fields on fact are set first so the screen sees the new values at once. The database write
     * runs later on IO.
     */
    override fun onPositionUpdate(isDarsadSayer: Boolean, darsadSayer: Double, sayerAmount: Double, sayerOnvan: String) {
        val activity: Pishfact = obj as Pishfact
        val fact: PishFactorInfo = activity.factor
        fact.isDarsadSayer = isDarsadSayer
        fact.darsadSayer = darsadSayer
        fact.sayerAmount = sayerAmount
        fact.sayerOnvan = sayerOnvan
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updateSayer(sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer)
        }
    }

    override fun onMenuItemClick(menu: PanelMenu, item: MenuItem): Boolean {
        when (kind.toInt()) {
            1 -> {
                // Only kind 1 forwards the click. If there is no extra callback, the click counts
                // as not handled.
                val resultCallback: ResultCallback? = (obj as FactorRepository).extra
                if (resultCallback != null) {
                    return resultCallback.onMenuItemClick(item)
                }
                return false
            }
        }
        return false
    }

    override fun updateDigest(input: ByteArray, element: Any?, md: MessageDigest) {
        // A null element returns before anything is hashed, so input is not added either.
        val num: Int = (element as Int?) ?: return
        md.update(input)
        val buffer: ByteBuffer = obj as ByteBuffer
        // The buffer is shared by every call, so resetting it and writing to it must not
        // interleave across threads.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // The bytes are big-endian, so num = 1 adds 00 00 00 01. Without the reset to 0, a
            // second putInt would overflow the 4-byte buffer.
            md.update(buffer.putInt(num).array())
        }
    }

    override fun onResult(result: Any?) {
        (obj as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (obj as CountDownLatch).countDown()
    }

    fun dispatchChange(e: ChangeEvent) {
        val recyclerView: RecyclerView = obj as RecyclerView
        // Commands other than 1, 2, 4 and 8 are ignored.
        when (e.cmd.toInt()) {
            1 -> {
                recyclerView.u.onItemsAdded(e.positionStart, e.itemCount)
            }

            2 -> {
                recyclerView.u.onItemsRemoved(e.positionStart, e.itemCount)
            }

            4 -> {
                recyclerView.u.onItemsUpdated(e.positionStart, e.itemCount)
            }

            8 -> {
                recyclerView.u.onItemsMoved(e.positionStart, e.itemCount)
            }
        }
    }

    // Pushes a balanced string onto the stack, merging smaller entries into ropes by depth.
    fun appendRope(byteString: ByteString) {
        if (byteString.isBalanced()) {
            val leafByteCounts: IntArray = RopeNode.leafByteCounts
            val byteCount: Int = byteString.size()
            // A miss returns -(p)-1 for insertion point p, and these two steps turn it into p-1,
            // the last entry below byteCount. For example, searching 4 in [1, 2, 3, 5] returns -4,
            // which gives index 2 (value 3).
            var binarySearch: Int = Arrays.binarySearch(leafByteCounts, byteCount)
            if (binarySearch < 0) {
                binarySearch++
                binarySearch = -binarySearch - 1
            }
            val maxLength: Int = leafByteCounts[binarySearch + 1]
            @Suppress("UNCHECKED_CAST")
            val byteStringStack: Stack<ByteString> = obj as Stack<ByteString>
            // Merging happens only when the stack top is shorter than the next size above this
            // string's bucket. Otherwise the string is pushed alone at the end.
            if (!byteStringStack.isEmpty() && byteStringStack.peek().size() < maxLength) {
                val minLength: Int = leafByteCounts[binarySearch]
                var merged: ByteString = byteStringStack.pop()
                // Older entries go on the left so that the concatenation order is kept.
                while (!byteStringStack.isEmpty() && byteStringStack.peek().size() < minLength) {
                    merged = RopeNode(byteStringStack.pop(), merged)
                }
                // The new string comes after everything on the stack, so it goes on the right.
                var rope = RopeNode(merged, byteString)
                while (!byteStringStack.isEmpty()) {
                    var depth: Int = Arrays.binarySearch(leafByteCounts, rope.totalLength)
                    if (depth < 0) {
                        depth++
                        depth = -depth - 1
                    }
                    // The limit is the entry after the bucket of the rope's current total length.
                    depth++
                    val limit: Int = leafByteCounts[depth]
                    // A stack top at least this large stays a separate entry, and folding stops.
                    if (byteStringStack.peek().size() >= limit) {
                        break
                    }
                    rope = RopeNode(byteStringStack.pop(), rope)
                }
                byteStringStack.push(rope)
                return
            }
            byteStringStack.push(byteString)
            return
        }
        // An unbalanced rope is split so that only balanced pieces reach the stack, left before
        // right.
        if (byteString is RopeNode) {
            appendRope(byteString.left)
            appendRope(byteString.right)
            return
        }
        val simpleName: String =
            (byteString as Any)::class.java.toString()
        // The capacity of 49 is the length of the literal prefix.
        throw IllegalArgumentException(
            StringBuilder(simpleName.length + 49)
                .append("Has a new type of ByteString been created? Found ")
                .append(simpleName).toString(),
        )
    }

    fun findViewHolderForPosition(position: Int): BaseViewHolder? {
        val recyclerView: RecyclerView = obj as RecyclerView
        val childCount: Int = recyclerView.m.childCount()
        var viewHolder: BaseViewHolder? = null
        var i: Int = 0
        while (i < childCount) {
            val childViewHolder: BaseViewHolder? =
                RecyclerView.G(recyclerView.m.childAt(i))
            // A matching holder that is hidden is kept as a fallback, but the scan goes on looking
            // for a visible one.
            if (childViewHolder != null && !childViewHolder.isRemoved && childViewHolder.position == position) {
                viewHolder = childViewHolder
                if (!recyclerView.m.hiddenViews.contains(childViewHolder.itemView)) {
                    break
                }
            }
            i++
        }
        // If the only match left is hidden, the result is null.
        return if (viewHolder != null) {
            if (!recyclerView.m.hiddenViews.contains(viewHolder.itemView)) {
                viewHolder
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun onMenuChanged(menu: PanelMenu) {
        // Kind 1 ignores menu changes.
        when (kind.toInt()) {
            1 -> {
            }

            else -> {
                val host: PopupHost = obj as PopupHost
                val showing: Boolean = host.binding.toolbar.isShowing()
                val callback = host.callback
                // A showing toolbar gets the panel closed. Otherwise the panel opens only if
                // onPreparePanel agrees.
                if (showing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
    }

    suspend fun searchGroup(group: String): Any? {
        // Normalizes non-breaking spaces and Arabic yeh/kaf to their Persian forms.
        val group2: String = group
            .replace('\u00a0', ' ')
            .replace('\u064a', '\u06cc')
            .replace('\u0649', '\u06cc')
            .replace('\u0643', '\u06a9')
            .trim()
        // A name that is blank after normalizing returns 0 without touching the DAO.
        if (group2.isEmpty()) {
            return 0L
        }
        // The normalized name is used so that Arabic and Persian spellings resolve to the same
        // group.
        return (obj as DaoGroupKala).findOrInsertGroup(group2)
    }

    suspend fun countTopics(topic: String): Long {
        val daoTopic: DaoTopic = obj as DaoTopic
        val clean_topic_name: String = topic.trim()
        val newTopic = Topic(clean_topic_name)
        // A blank topic returns 0 before any query.
        if (clean_topic_name.isEmpty()) {
            return 0L
        }
        val existing: Topic? = daoTopic.getTopicByName(clean_topic_name)
        val id: Long = if (existing != null) {
            // An existing topic whose id is null also yields 0.
            existing.id ?: 0L
        } else {
            daoTopic.insertTopic(newTopic)
        }
        return id
    }

    fun getListAllFromTempTableBB(): ArrayList<ReportEntry> {
        val list =
            ArrayList<ReportEntry>()
        try {
            val q =
                "select id_person,name_person,amount_bedehkar,amount_bestankar,amount_total from  temp_all_bb "
            val cursor: Cursor =
                (
                    obj as SQLiteDatabase
                    ).rawQuery(q, null)
            if (cursor.moveToFirst()) {
                do {
                    val r =
                        ReportEntry()
                    // Column indices follow the order of the select list.
                    r.idPerson = cursor.getLong(0)
                    // A null name becomes an empty string.
                    r.namePerson = cursor.getString(1) ?: ""
                    r.amountBedehkar = cursor.getDouble(2)
                    r.amountBestankar = cursor.getDouble(3)
                    r.amountTotal = cursor.getDouble(4)
                    list.add(r)
                } while (cursor.moveToNext())
            }
            cursor.close()
            return list
        } catch (exception: Exception) {
            // The exception is logged, and rows read before the failure are still returned.
            ErrorLogger.log(
                exception.message,
                "37-17:26-getListAllFromTempTableBB",
                "7676==>ERROR ",
            )
        }
        return list
    }

    suspend fun saveTempTable(listItem: List<ReportEntry>) {
        val messageDigest: SQLiteDatabase = (obj as SQLiteDatabase)
        // Dropping the table first means each call replaces the earlier contents, and an empty
        // list leaves an empty table.
        var q: String = "DROP TABLE IF EXISTS temp_all_bb;"
        messageDigest.execSQL(q)
        q = "CREATE TABLE IF NOT EXISTS  temp_all_bb (ID INTEGER PRIMARY KEY AUTOINCREMENT , id_person INTEGER ,name_person TEXT,amount_bedehkar NUMBERIC,amount_bestankar NUMBERIC, amount_total NUMBERIC )"
        messageDigest.execSQL(q)
        val iterator: Iterator<ReportEntry> = listItem.iterator()
        while (iterator.hasNext()) {
            val reportEntry: ReportEntry = iterator.next()
            val values: ContentValues = ContentValues()
            // These column names must match the select in getListAllFromTempTableBB.
            values.put("id_person", reportEntry.idPerson)
            values.put("name_person", reportEntry.namePerson)
            values.put("amount_bedehkar", reportEntry.amountBedehkar)
            values.put("amount_bestankar", reportEntry.amountBestankar)
            values.put("amount_total", reportEntry.amountTotal)
            messageDigest.insert("temp_all_bb", null, values)
        }
    }

    suspend fun hasGroupKala(group: String): Boolean {
        val daoGroupKala: DaoGroupKala = obj as DaoGroupKala
        // Normalizes non-breaking spaces and Arabic yeh/kaf to their Persian forms.
        val cleanName: String = group
            .replace('\u00a0', ' ')
            .replace('\u064a', '\u06cc')
            .replace('\u0649', '\u06cc')
            .replace('\u0643', '\u06a9')
            .trim()
        return daoGroupKala.getGroupByName(cleanName).isNotEmpty()
    }

    fun onItemRangeChanged(positionStart: Int, payload: Any?, itemCount: Int) {
        val recyclerView: RecyclerView =
            (obj as RecyclerView)
        val childCount: Int = recyclerView.m.childCount()
        // The end is exclusive, so start 3 with count 2 marks positions 3 and 4.
        val positionEnd: Int = positionStart + itemCount
        var i: Int = 0
        while (i < childCount) {
            val child: View = recyclerView.m.childAt(i)
            val childViewHolder: BaseViewHolder? =
                RecyclerView.G(child)
            if (childViewHolder == null) {
            } else if (childViewHolder.isInvalid) {
            } else {
                val position: Int = childViewHolder.position
                if (position >= positionStart && position < positionEnd) {
                    childViewHolder.addFlags(2)
                    // A null payload sets flag 1024, and after that no payloads are collected for
                    // this holder.
                    if (payload == null) {
                        childViewHolder.addFlags(1024)
                    } else if ((childViewHolder.flags and 1024) == 0) {
                        if (childViewHolder.payloads == null) {
                            // The unmodifiable view wraps the same list, so it sees later
                            // additions.
                            childViewHolder.payloads = ArrayList<Any>()
                            childViewHolder.unmodifiedPayloads =
                                Collections.unmodifiableList(childViewHolder.payloads!!)
                        }
                        childViewHolder.payloads!!.add(payload)
                    }
                    (child.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
            i++
        }
        val recycler = recyclerView.j
        val cachedViews = recycler.cachedViews
        // Walking backwards keeps lower indices valid if recycling removes an entry.
        var cachedViewIndex: Int = cachedViews.size - 1
        while (cachedViewIndex >= 0) {
            val viewHolder: BaseViewHolder? = cachedViews.get(cachedViewIndex) as BaseViewHolder?
            if (viewHolder == null) {
            } else if (viewHolder.position >= positionStart && viewHolder.position < positionEnd) {
                viewHolder.addFlags(2)
                recycler.recycleCachedViewAt(cachedViewIndex)
            }
            cachedViewIndex--
        }
        recyclerView.r0 = true
    }

    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val recyclerView: RecyclerView = (obj as RecyclerView)
        val childCount: Int = recyclerView.m.childCount()
        var i: Int = 0
        while (i < childCount) {
            val viewHolder: BaseViewHolder? =
                RecyclerView.G(recyclerView.m.childAt(i))
            if (viewHolder == null) {
            } else if (viewHolder.isInvalid) {
            } else if (viewHolder.position >= positionStart) {
                // Holders at or after the insert point move by itemCount. For example, inserting 2
                // at position 5 moves a holder at 5 to 7.
                viewHolder.offsetPosition(itemCount, false)
                recyclerView.n0.structureChanged = true
            }
            i++
        }
        val cachedViews = recyclerView.j.cachedViews
        val size: Int = cachedViews.size
        var cachedIndex: Int = 0
        while (cachedIndex < size) {
            val cachedHolder: BaseViewHolder? = cachedViews.get(cachedIndex) as BaseViewHolder?
            if (cachedHolder != null) {
                if (cachedHolder.position >= positionStart) {
                    cachedHolder.offsetPosition(itemCount, false)
                }
            }
            cachedIndex++
        }
        recyclerView.requestLayout()
        recyclerView.q0 = true
    }

    override fun onInvalidated() {
    }

    override fun onMetadataValue(metadata: Encoding, value: Any?) {
        val clsMetadataHolder: ClassMetadataHolder = (obj as ClassMetadataHolder)
        val asString: String? = metadata.asString()
        if ("version" == asString) {
            // A version that is not an IntArray leaves the earlier value in place.
            if (value is IntArray) {
                clsMetadataHolder.version = value
            }
        } else if ("multifileClassName" == asString) {
            // A multifileClassName that is not a String clears the field.
            clsMetadataHolder.multifileClassName =
                if (value is String) value else null
        }
    }

    fun onItemRangeMoved(fromPosition: Int, toPosition: Int) {
        var offset: Int
        val recyclerView: RecyclerView = (obj as RecyclerView)
        val childCount: Int = recyclerView.m.childCount()
        val start: Int
        val end: Int
        // Moving 2 to 5 sends the holder at 2 to 5 and shifts 3..5 down to 2..4. Moving 5 to 2
        // sends 5 to 2 and shifts 2..4 up to 3..5.
        if (fromPosition < toPosition) {
            start = fromPosition
            end = toPosition
            offset = -1
        } else {
            start = toPosition
            end = fromPosition
            offset = 1
        }
        var childIndex: Int = 0
        while (childIndex < childCount) {
            val childHolder: BaseViewHolder? =
                RecyclerView.G(recyclerView.m.childAt(childIndex))
            if (childHolder == null) {
            } else {
                val position: Int = childHolder.position
                // Both ends of the range are inclusive, and the same range is applied to the
                // cached views below.
                if (position >= start && position <= end) {
                    if (position == fromPosition) {
                        childHolder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        childHolder.offsetPosition(offset, false)
                    }
                    recyclerView.n0.structureChanged = true
                }
            }
            childIndex++
        }
        val cachedViews = recyclerView.j.cachedViews
        val cachedStart: Int
        val cachedEnd: Int
        if (fromPosition < toPosition) {
            cachedStart = fromPosition
            cachedEnd = toPosition
        } else {
            cachedStart = toPosition
            cachedEnd = fromPosition
            offset = 1
        }
        val size: Int = cachedViews.size
        var cachedIndex: Int = 0
        while (cachedIndex < size) {
            val viewHolder: BaseViewHolder? = cachedViews.get(cachedIndex) as BaseViewHolder?
            if (viewHolder == null) {
            } else {
                val cachedPosition: Int = viewHolder.position
                if (cachedPosition >= cachedStart && cachedPosition <= cachedEnd) {
                    if (cachedPosition == fromPosition) {
                        viewHolder.offsetPosition(toPosition - fromPosition, false)
                    } else {
                        viewHolder.offsetPosition(offset, false)
                    }
                }
            }
            cachedIndex++
        }
        recyclerView.requestLayout()
        recyclerView.q0 = true
    }

    override fun visitAnnotation(name: Encoding, clazz: ArrayType) {
    }

    /** A date picked for the voucher (kind 9) or the transfer (other kinds): its millis and text. */
    override fun onDateSelected(millis: Long, text: String) = bindValue(millis, text)

    override fun bindValue(key: Long, value: String) {
        when (kind.toInt()) {
            // Kind 9 binds to SanadM and every other kind binds to XTRac. The tag holds the key
            // and the text holds the label.
            9 -> {
                val activity: SanadM = obj as SanadM
                (activity.binding.dateView as TextView).tag = key
                (activity.binding.dateView as TextView).text = value
            }

            else -> {
                val activity: XTRac = obj as XTRac
                (activity.binding.dateText as TextView).tag = key
                (activity.binding.dateText as TextView).text = value
            }
        }
    }

    override fun openSubvisitor(oh: Encoding): ArgumentArrayVisitor? {
        val asString: String? = oh.asString()
        // "data" and "filePartClassNames" share part 0 and "strings" uses part 1. Other keys
        // return null and are not visited.
        if (asString != "data" && asString != "filePartClassNames") {
            if (asString == "strings") {
                return ClassVisitorPart(this, 1)
            }
            return null
        }
        return ClassVisitorPart(this, 0)
    }

    override fun visitEnd(name: Encoding, elementType: ClassRef, metadata: Encoding) {
    }

    override fun visitClassAnnotation(descriptor: ClassRef, name: Encoding): AnnotationVisitor? {
        return null
    }
}
