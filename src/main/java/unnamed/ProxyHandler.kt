/*
 * Wraps one object together with a kind byte and offers many unrelated operations. Each operation
 * casts the wrapped object to the type it needs: topic and product-group DAOs for lookups and
 * inserts, an SQLiteDatabase for the temp_all_bb report table, a Stack of ByteString for rope
 * building, and screen objects for listener callbacks. The typed constructors pair each target
 * type with its kind, and the kind-only constructor creates the wrapped object itself. Calling a
 * method on a handler that wraps another type fails with ClassCastException. saveTempTable must
 * run before getListAllFromTempTableBB can find its table.
 */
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
    DateTimeResultReceiver {

    /** The wrapped object (a DAO for the topic/group kinds), by the name the services' callers read it under. */
    val target: Any get() = obj

    /** The id of the topic of that name (obj: DaoTopic), added when new; 0 for a blank name. */
    suspend operator fun invoke(name: String): Long {
        // A blank name returns 0 without any DAO lookup or insert.
        if (name.isBlank()) return 0L
        val dao = obj as com.lorvanex.topic.DaoTopic
        // getTopicByName may yield either a list or a single record; a list gives its first
        // element, and an empty list gives null, which leads to an insert of a new TopicRecord
        // with id 0.
        val found = dao.getTopicByName(name).let { if (it is List<*>) it.firstOrNull() else it } as TopicRecord?
        return found?.id ?: dao.insert(TopicRecord(0, name))
    }

    /** The id of the product group of that name (obj: DaoGroupKala), added when new. */
    suspend fun getGroupId(name: String): Long =
        ((obj as com.lorvanex.product.DaoGroupKala).findOrInsertGroup(name) as Number).toLong()

    /**
     * Builds the wrapped object from the kind: 13 gives a 4-byte ByteBuffer, 16 gives a
     * CountDownLatch with count 1, and any other kind gives an empty Stack, which is what
     * appendRope casts obj to.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            13 -> {
                ByteBuffer.allocate(Int.SIZE_BYTES)
            }

            16 -> {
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

    /**
     * obj must be a Pishfact. The factor fields are set at once on the calling thread, while the
     * view model's updateSayer runs later on the IO dispatcher inside viewModelScope, so it is
     * cancelled if that scope ends first.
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

    // Pushes a balanced string onto the stack, merging smaller entries into ropes by depth.
    fun appendRope(byteString: ByteString) {
        if (byteString.isBalanced()) {
            val leafByteCounts: IntArray = RopeNode.leafByteCounts
            val byteCount: Int = byteString.size()
            // Arrays.binarySearch returns the index on a hit, or -(insertion point)-1 on a miss;
            // the next two steps turn a miss into insertion point minus one, the last entry below
            // byteCount. For example, a miss at insertion point 4 returns -5, becomes -4, then 3.
            // leafByteCounts must be ascending and hold an entry past that index.
            var binarySearch: Int = Arrays.binarySearch(leafByteCounts, byteCount)
            if (binarySearch < 0) {
                binarySearch++
                binarySearch = -binarySearch - 1
            }
            val maxLength: Int = leafByteCounts[binarySearch + 1]
            @Suppress("UNCHECKED_CAST")
            val byteStringStack: Stack<ByteString> = obj as Stack<ByteString>
            // Merging happens only when the stack top is shorter than the next entry of
            // leafByteCounts; otherwise the string is pushed unchanged.
            if (!byteStringStack.isEmpty() && byteStringStack.peek().size() < maxLength) {
                val minLength: Int = leafByteCounts[binarySearch]
                var merged: ByteString = byteStringStack.pop()
                // Entries shorter than the current entry are folded together first, with older
                // entries kept on the left of each RopeNode.
                while (!byteStringStack.isEmpty() && byteStringStack.peek().size() < minLength) {
                    merged = RopeNode(byteStringStack.pop(), merged)
                }
                var rope = RopeNode(merged, byteString)
                while (!byteStringStack.isEmpty()) {
                    // Here a hit moves to the next index and a miss lands on the insertion point,
                    // so limit is the first entry above the rope's length; merging stops once the
                    // stack top reaches that size.
                    var depth: Int = Arrays.binarySearch(leafByteCounts, rope.totalLength)
                    if (depth < 0) {
                        depth++
                        depth = -depth - 1
                    }
                    depth++
                    val limit: Int = leafByteCounts[depth]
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
        // An unbalanced RopeNode is split, and its left half is appended before its right,
        // recursing until balanced pieces are reached.
        if (byteString is RopeNode) {
            appendRope(byteString.left)
            appendRope(byteString.right)
            return
        }
        // Any other unbalanced ByteString type is rejected with its class name in the message.
        val simpleName: String =
            (byteString as Any)::class.java.toString()
        throw IllegalArgumentException(
            StringBuilder(simpleName.length + 49)
                .append("Has a new type of ByteString been created? Found ")
                .append(simpleName).toString(),
        )
    }

    suspend fun searchGroup(group: String): Long {
        // Normalizes non-breaking spaces and Arabic yeh/kaf to their Persian forms.
        val group2: String = group
            .replace('\u00a0', ' ')
            .replace('\u064a', '\u06cc')
            .replace('\u0649', '\u06cc')
            .replace('\u0643', '\u06a9')
            .trim()
        // A name that is empty after normalizing returns 0 without calling the DAO.
        if (group2.isEmpty()) {
            return 0L
        }
        return (obj as DaoGroupKala).findOrInsertGroup(group2)
    }

    /**
     * Returns the id of the trimmed topic, inserting a new record when getTopicByName finds none;
     * blank input gives 0, and an existing record with a null id also gives 0.
     */
    suspend fun countTopics(topic: String): Long {
        val daoTopic: DaoTopic = obj as DaoTopic
        val clean_topic_name: String = topic.trim()
        val newTopic = TopicRecord(0, clean_topic_name)
        if (clean_topic_name.isEmpty()) {
            return 0L
        }
        val existing: TopicRecord? = daoTopic.getTopicByName(clean_topic_name) as TopicRecord?
        val id: Long = if (existing != null) {
            existing.id ?: 0L
        } else {
            daoTopic.insert(newTopic)
        }
        return id
    }

    /**
     * Reads every row of temp_all_bb by column position, turning null names into empty strings. On
     * any exception the error is logged and the rows read so far are returned, so an empty list
     * can mean either no rows or a failed query such as a missing table.
     */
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
                    r.idPerson = cursor.getLong(0)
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
        // Dropping the table first makes each call replace all previous contents; an empty list
        // leaves an empty table.
        var q: String = "DROP TABLE IF EXISTS temp_all_bb;"
        messageDigest.execSQL(q)
        q = "CREATE TABLE IF NOT EXISTS  temp_all_bb (ID INTEGER PRIMARY KEY AUTOINCREMENT , id_person INTEGER ,name_person TEXT,amount_bedehkar NUMBERIC,amount_bestankar NUMBERIC, amount_total NUMBERIC )"
        messageDigest.execSQL(q)
        val iterator: Iterator<ReportEntry> = listItem.iterator()
        while (iterator.hasNext()) {
            val reportEntry: ReportEntry = iterator.next()
            // Each entry becomes its own row, in list order; the insert result is not checked and
            // no transaction is opened here.
            val values: ContentValues = ContentValues()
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
        // Unlike searchGroup, an empty name is still passed to findGroupByName; the result is read
        // as a list, and any match gives true.
        return (daoGroupKala.findGroupByName(cleanName) as List<*>).isNotEmpty()
    }

    /** A date picked for the voucher (kind 9) or the transfer (other kinds): its millis and text. */
    override fun onDateSelected(millis: Long, text: String) = bindValue(millis, text)

    /**
     * Kind 9 means obj is a SanadM, and any other kind means an XTRac. In both cases the dateView
     * tag keeps the millis and its text keeps the shown value, so readers can take the exact time
     * from the tag.
     */
    fun bindValue(key: Long, value: String) {
        when (kind.toInt()) {
            9 -> {
                val activity: SanadM = obj as SanadM
                (activity.binding.dateView as TextView).tag = key
                (activity.binding.dateView as TextView).text = value
            }

            else -> {
                val activity: XTRac = obj as XTRac
                (activity.binding.dateView as TextView).tag = key
                (activity.binding.dateView as TextView).text = value
            }
        }
    }

}
