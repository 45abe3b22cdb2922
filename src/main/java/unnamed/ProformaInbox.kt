/*
 * Keeps received proforma invoices as one JSON file per key under the app's files directory and
 * builds outgoing transfer packages. Pending entries sit in proforma_inbox, and saved or deleted
 * ones sit in its processed subfolder. importPackage reads and parses a shared package, then
 * writes each new invoice through writeEntry. The mark and restore methods re-read the file from
 * disk, check its state and rewrite it, which moves it between the two folders. These operations
 * and the listing run under one shared mutex, and every write goes through AtomicFile.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.AtomicFile
import androidx.room.withTransaction
import com.google.gson.reflect.TypeToken
import com.lorvanex.db.MyDB
import com.lorvanex.proforma_transfer.InboxEntry
import com.lorvanex.proforma_transfer.ProductSnapshot
import com.lorvanex.proforma_transfer.TransferPackage
import com.lorvanex.proforma_transfer.TransferProduct
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Uses the context for its files directory and shared preferences, the Room database for product
 * lookups and transactions, store for saving imported proformas (its save returns the id kept as
 * localId), and network, whose loaded state names the app's currency.
 */
class ProformaInbox(
    private val context: Context,
    internal val db: MyDB,
    private val store: ApiHolder2,
    internal val network: StateHolder,
) {
    /**
     * Loads the state on every call, so a changed currency is seen at once; markSaved compares
     * against the same name.
     */
    suspend fun fetchSettings(): String = network.loadState().name

    /** The received proformas still waiting (the transfer screen's inbox list). */
    suspend fun getAll(): List<InboxEntry> = listPendingEntries()

    /** The default currency's name, shown beside the outgoing proformas' totals. */
    suspend fun getStatus(): String = fetchSettings()

    // All access to the on-disk state goes through this, so no operation
    // can read a file that another one is in the middle of moving between
    // the inbox and processed/
    private val mutex = Mutex()

    /**
     * mkdirs runs on every call, so the folder is recreated if it was removed.
     */
    fun inboxDir(): File = File(context.filesDir, "proforma_inbox").apply { mkdirs() }

    /**
     * Creating this path also creates the inbox folder.
     */
    fun processedDir(): File = File(inboxDir(), "processed").apply { mkdirs() }

    /**
     * Keys must be exactly 64 lowercase hex characters or require throws IllegalArgumentException,
     * so a key cannot add path separators.
     */
    fun entryFile(key: String): File {
        require(Regex("[a-f0-9]{64}").matches(key))
        val active = File(processedDir(), "$key.json")
        // The processed copy wins when it or its .bak exists; otherwise the inbox path is returned
        // even if no file is there yet.
        if (active.exists() || File(processedDir(), "$key.json.bak").exists()) return active
        return File(inboxDir(), "$key.json")
    }

    fun hasEntry(key: String): Boolean {
        val dest = entryFile(key)
        // A leftover .bak counts as present because readEntry's AtomicFile read falls back to it.
        return dest.exists() || File(dest.path + ".bak").exists()
    }

    fun writeEntry(entry: InboxEntry) {
        val target = File(inboxDir(), "${entry.invoice.key}.json")
        // Pending entries go to the inbox and every other state to processed/; for example,
        // markDeleted lands in processed/ and restoreEntry lands back in the inbox.
        val dest = if (entry.state == "pending") target
        else File(processedDir(), target.name)
        val file = AtomicFile(dest)
        val stream = file.startWrite()
        try {
            val bytes = ProformaValidator.jsonMapper.toJson(entry).toByteArray(Charsets.UTF_8)
            stream.write(bytes)
            file.finishWrite(stream)
            // The copy in the other folder is removed only after the new one is committed, so an
            // interruption in between leaves both, and entryFile then reads the processed one.
            if (entry.state != "pending") {
                AtomicFile(target).delete()
            } else {
                AtomicFile(File(processedDir(), target.name)).delete()
            }
        } catch (e: Exception) {
            // failWrite drops the partial file and keeps the previous content before the error is
            // rethrown.
            file.failWrite(stream)
            throw e
        }
    }

    /**
     * Returns how many invoices were newly stored; invoices already on disk with identical content
     * are skipped and not counted.
     */
    suspend fun importPackage(uri: Uri): Int = mutex.withLock {
        val bytes = context.contentResolver.openInputStream(uri)?.use { input ->
            val out = ByteArrayOutputStream()
            val buf = ByteArray(8192)
            while (true) {
                val r = input.read(buf)
                if (r < 0) break
                // Checked per buffer, so reading stops as soon as the next 8192-byte chunk would
                // pass 10485760 bytes, without loading the rest of the stream.
                if (out.size() + r > 10485760) throw IllegalArgumentException("حجم فایل بیش از ۱۰ مگابایت است.")
                out.write(buf, 0, r)
            }
            out.toByteArray()
        } ?: throw IllegalArgumentException("فایل قابل خواندن نیست.")
        if (bytes.size > 10485760) throw IllegalArgumentException("حجم فایل بیش از ۱۰ مگابایت است.")
        val json = bytes.toString(Charsets.UTF_8)
        var added = 0
        val pkg = ProformaValidator.parsePackage(json)
        // All conflicts are checked before any write, so one key that reappears with a different
        // content hash rejects the whole package and nothing from it is stored.
        for (invoice in pkg.invoices) {
            if (hasEntry(invoice.key)) {
                val existing = readEntry(entryFile(invoice.key))
                if (ProformaValidator.hashOf(existing.invoice) != ProformaValidator.hashOf(invoice))
                    throw IllegalArgumentException("شناسه تکراری با محتوای متفاوت در فایل وجود دارد.")
            }
        }
        for (invoice in pkg.invoices) {
            // A key repeated inside the same package is written once, because the first write
            // makes hasEntry true for the second.
            if (!hasEntry(invoice.key)) {
                // The receive time is stamped per entry at import, separately from the package's
                // own createdAt.
                val gregCreated = Instant.now().toString()
                val incoming = InboxEntry(invoice, gregCreated, pkg.createdAt)
                writeEntry(incoming)
                added++
            }
        }
        added
    }

    suspend fun listPendingEntries(): List<InboxEntry> = mutex.withLock {
        // Names from both folders have the .bak and .json suffixes stripped, and distinct merges a
        // key seen twice; entryFile then picks the single copy to read.
        val allEntries = (inboxDir().listFiles().orEmpty().toList() + processedDir().listFiles()
            .orEmpty().toList())
            .filter { it.name.endsWith(".json") || it.name.endsWith(".json.bak") }
            .map { it.name.removeSuffix(".bak").removeSuffix(".json") }
            .distinct()
            .map { readEntry(entryFile(it)) }
        // Deleted entries are returned along with pending ones, oldest receivedAt first.
        allEntries.filter { it.state == "pending" || it.state == "deleted" }
            .sortedBy { it.receivedAt }
    }

    suspend fun markSaved(entryMin: InboxEntry): Long = mutex.withLock {
        // The entry is re-read from disk rather than taken from the caller, so a stale copy cannot
        // save an entry that was already saved or deleted.
        val entry = readEntry(entryFile(entryMin.invoice.key))
        if (entry.state != "pending") throw IllegalArgumentException("این مورد قبلاً بررسی شده است.")
        val invoice = entry.invoice
        // Amounts are not converted between currencies, so an entry whose
        // currency differs from the app's is refused
        if (!ProformaValidator.isSameText(invoice.currency, network.loadState().name)) {
            throw IllegalArgumentException(
                "واحد پول فایل (${invoice.currency}) با برنامه یکسان نیست؛ " +
                    "تبدیل خودکار مبلغ انجام نمی\u200cشود."
            )
        }
        // Derived only from the invoice key, so a retry after a failed rewrite below passes the
        // same key to store.save again.
        val idempotencyKey = "proforma-transfer:${invoice.key}"
        val savedAt = db.withTransaction {
            store.save(ImportFactor(idempotencyKey, invoice))
        }
        // The file is rewritten only after the transaction returns; if save throws, the entry
        // stays pending.
        writeEntry(entry.copy(state = "saved", localId = savedAt))
        savedAt
    }

    suspend fun markDeleted(entry: InboxEntry): Unit = mutex.withLock {
        val current = readEntry(entryFile(entry.invoice.key))
        // Entries in any other state are left unchanged without an error, unlike in restoreEntry.
        if (current.state == "pending") {
            writeEntry(current.copy(state = "deleted"))
        }
    }

    suspend fun restoreEntry(entryMin: InboxEntry): Unit = mutex.withLock {
        // Validates that the entry is in the deleted state
        val entry = readEntry(entryFile(entryMin.invoice.key))
        if (entry.state != "deleted") throw IllegalArgumentException("این پیش\u200cفاکتور قابل بازیابی نیست.")
        writeEntry(entry.copy(state = "pending"))
    }

    // Builds a transfer product from a local product row, resolving the
    // names of its unit and group on this device
    suspend fun toTransferProduct(product: ProductDetail): TransferProduct {
        // A missing unit gives an empty name, and so does a missing group below; items that are
        // not UnitRecord are ignored.
        val unitName = (db.daoVahedKala().findAllUnits() as List<*>).filterIsInstance<UnitRecord>()
            .firstOrNull { it.id == product.idsProductUnit }?.name ?: ""
        val groupName = (db.daoGroupKala().findGroupById(product.productGroupId) as GroupKala?)?.name ?: ""
        val snapshot = ProductSnapshot(
            product.shenaseProduct,
            product.strDes,
            product.nameProduct,
            product.barcodeProduct,
            product.unitPriceAmountProduct,
            product.unitPriceTotalProduct,
            product.taxDarsad,
            product.taxAmount,
            product.isTaxBeforeOff,
            product.offDarsad,
            product.offAmount,
            product.isOffDarsad,
            product.isShow,
            product.typeProduct,
        )
        return TransferProduct(product.id.toString(), snapshot, unitName, groupName)
    }

    suspend fun buildTransferPackage(
        products: List<TransferProduct>,
        sender: String,
    ): TransferPackage = mutex.withLock {
        // The trimmed name is what is checked and passed on: non-blank, at most 100 characters, no
        // control characters.
        val sender = sender.trim()
        require(sender.isNotBlank() && sender.length <= 100
            && sender.none { it.isISOControl() }) { "نام ارسال\u200cکننده معتبر وارد کنید." }
        // A package carries 1 to 500 products, or IllegalArgumentException is thrown.
        require(products.size in 1..500)
        val prefs = context.getSharedPreferences("proforma_transfer", Context.MODE_PRIVATE)
        // The origin id is created once per install and stored with a synchronous commit; check
        // throws if the commit fails, so no package is built with an origin that was not
        // persisted.
        val origin = prefs.getString("origin", null) ?: UUID.randomUUID().toString()
            .also { check(prefs.edit().putString("origin", it).commit()) }
        db.withTransaction { GetTransferProduct(products, sender, origin) }
    }

    /**
     * The package of the proformas [proformas] (their ids) sent by [title] (the sender's name), as
     * the transfer screen's export writes it: buildTransferPackage, keyed by this device's origin.
     */
    suspend fun buildPackage(proformas: List<*>, title: String): TransferPackage {
        val prefs = context.getSharedPreferences("proforma_transfer", Context.MODE_PRIVATE)
        val origin = prefs.getString("origin", null) ?: UUID.randomUUID().toString()
            .also { check(prefs.edit().putString("origin", it).commit()) }
        return mutex.withLock {
            // Each element must be a Number or the cast throws ClassCastException; it is narrowed
            // with toLong, and the origin is passed as the key of a FileRef.
            buildTransferPackage(proformas.map { (it as Number).toLong() }, title, FileRef().apply { key = origin })
        }
    }

    companion object {
        /**
         * AtomicFile.openRead restores a leftover .bak before reading, so an interrupted write
         * yields the last committed content; it throws when neither file exists.
         */
        fun readEntry(file: File): InboxEntry {
            AtomicFile(file).openRead().bufferedReader(Charsets.UTF_8).use {
                return ProformaValidator.jsonMapper.fromJson(
                    it, TypeToken.get(InboxEntry::class.java)
                )
            }
        }
    }
}
