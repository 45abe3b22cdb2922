package unnamed

import com.lorvanex.proforma_transfer.TransferActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The transfer screen's export file (sendFile's IO step, which ProformaExportTask mode 2 spells as
 * a hand-written continuation frame): the package of the proformas [proformas] sent by [title]
 * (ProformaInbox.buildPackage) written as JSON to filesDir/proforma_exports/[fileName]. Exports
 * older than seven days are deleted first, so this run never removes its own file.
 */
suspend fun TransferActivity.writeExportFile(proformas: List<*>, title: String, fileName: String): File {
    val tp = transferRepository().buildPackage(proformas, title)
    val dir = File(filesDir, "proforma_exports")
    dir.mkdirs()
    val now = System.currentTimeMillis()
    (dir.listFiles() ?: arrayOf<File>()).filter { now - it.lastModified() > 604800000L }.forEach { it.delete() }
    val file = File(dir, fileName)
    FileOutputStream(file).use { it.write(ProformaValidator.jsonMapper.serialize(tp).toByteArray(Charsets.UTF_8)) }
    return file
}
