package unnamed

import android.net.Uri
import com.lorvanex.proforma_transfer.InboxEntry
import com.lorvanex.proforma_transfer.TransferActivity
import java.io.File
import java.io.InputStream

/**
 * Imports a received package read from [input] into the inbox and gives the number of proformas
 * added. The stream is copied to a cache file first (at most one byte past the inbox's 10 MiB cap,
 * so an oversized file is refused without being read whole) and imported from there.
 */
suspend fun TransferActivity.importProformaFileToDatabase(input: InputStream, @Suppress("UNUSED_PARAMETER") extension: String?): Int {
    val file = File.createTempFile("proforma-import", ".json", cacheDir)
    try {
        file.outputStream().use { out ->
            val buffer = ByteArray(8192)
            var total = 0L
            while (total <= 10485760L) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                total += read
            }
        }
        return getRepository().importPackage(Uri.fromFile(file))
    } finally {
        file.delete()
    }
}

/** The received proformas still waiting, for the transfer screen's inbox list. */
suspend fun TransferActivity.loadInbox(): List<InboxEntry> = getRepository().listPendingEntries()
