package unnamed

import java.io.File

/** FileHelper.moveFile called on an instance, as the crop save and the old-database import call it. */
fun FileHelper.moveFile(source: File, target: File) = FileHelper.moveFile(source, target)

/** [FileHelper.runExport] under the parameter names the account close (HesabBackupExporter) passes. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun FileHelper.runExport(treUri: android.net.Uri, backupFileDir: File, fileName: String, mime: String, replace: Boolean, deleteSource: Boolean): Boolean =
    runExport(treUri, backupFileDir, fileName, mime, replace, deleteSource)

/** [FileHelper.findOrCreateFolder] under the parameter name the account close passes. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun FileHelper.findOrCreateFolder(treeUri: android.net.Uri, folderName: String): android.net.Uri? = findOrCreateFolder(treeUri, folderName)
