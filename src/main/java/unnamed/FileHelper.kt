package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's folders (images, temp images, temp PDFs), copying between files, content URIs and a
 * picked folder tree, and sharing, printing and opening files through other apps.
 */
class FileHelper(val context: Context) {

    fun getDataDirPath(): String = context.filesDir.absolutePath

    fun getImageDir(): File = dir(context.filesDir, "image")

    fun imageDir(): File = getImageDir()
    fun imagesFolder(): File = getImageDir()

    fun getImagesDir(): File = getImageDir()

    fun getImageDirPath(): String = getImageDir().absolutePath

    @get:JvmName("imageDirPathValue")
    val imageDirPath: String get() = getImageDirPath()

    fun getTempImageDirPath(): String = dir(context.cacheDir, "temp_image").absolutePath

    /** Deletes the images left in the temp image folder. */
    fun clearTempImageDir() {
        File(getTempImageDirPath()).listFiles()?.forEach { it.delete() }
    }

    @get:JvmName("tempImageDirPathValue")
    val tempImageDirPath: String get() = getTempImageDirPath()

    fun tempDirectoryPath(): String = getTempImageDirPath()

    /** Where generated spreadsheets (the import templates, exports) wait until the user saves them: the temp folder. */
    fun baseDir(): File = File(getTempImageDirPath())

    /** Empties the temporary picture folder before a record's pictures are copied into it. */
    fun prepare() {
        File(getTempImageDirPath()).listFiles()?.forEach { it.delete() }
    }

    /** [prepare] under the name the invoice PDF job calls before its first PDF. */
    fun initialize() = prepare()

    fun getTempPdfDirPath(): String = dir(context.cacheDir, "temp_pdf").absolutePath

    /** Where a backup waits before it is copied to the folder the user picked (the account close). */
    fun getBackupDir(): File = dir(context.cacheDir, "backup")

    /** The account statements' PDFs of the account close, before they are copied out. */
    fun getTempPdfMoenPath(): String = dir(context.cacheDir, "temp_pdf_moen").absolutePath

    /** Deletes [dir] with everything in it. */
    fun deleteDirectoryRecursive(dir: File): Boolean = dir.deleteRecursively()

    fun getExternalFilesRoot(): String = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
    /** The same root under the name the Kotlin jobs read (RestoreFileJob). */
    val externalFilesRoot: String @JvmName("externalFilesRootPath") get() = getExternalFilesRoot()

    fun getSignatureFile(): File = File(getImageDir(), "file_sign")

    /** A picture file of the app by its name (the invoice logo is "file_logo"). */
    fun getFile(name: String): File = File(getImageDir(), name)

    fun createTempFile(name: String): File = File(getTempImageDirPath(), name)

    /** Pictures (rows, picked images or paths) copied into the images folder under their names, as the saves store them: their paths there. */
    fun storeImages(pictures: List<*>): List<String> = pictures.map { (it as? Image)?.path ?: (it as? ImageRecord)?.path ?: it as String }
        .map { path -> getFile(File(path).name).also { if (it.path != path) copyFile(File(path), it) }.path }

    fun copyFile(source: File, target: File): Boolean = try {
        source.copyTo(target, true)
        true
    } catch (e: Exception) {
        false
    }

    /** Copies what [uri] holds into [file]; false when it can't be read. */
    fun copyUriToFile(uri: Uri?, file: File?): Boolean {
        if (uri == null || file == null) return false
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } != null
        } catch (e: Exception) {
            false
        }
    }

    /** The picture that [uri] holds, decoded; null when it can't be read or decoded. */
    fun loadBitmap(uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** Writes [file] over the document at [uri]. */
    fun copyFileToUri(uri: Uri?, file: File?): Boolean {
        if (uri == null || file == null) return false
        return try {
            context.contentResolver.openOutputStream(uri, "wt")?.use { out ->
                file.inputStream().use { it.copyTo(out) }
            } != null
        } catch (e: Exception) {
            false
        }
    }

    /** The child folder [dir] of the picked tree [treeUri], made when missing; null on failure. */
    fun findOrCreateFolder(treeUri: Uri, dir: String): Uri? {
        val root = DocumentFile.fromTreeUri(context, treeUri) ?: return null
        val found = root.findFile(dir)
        return (if (found != null && found.isDirectory) found else root.createDirectory(dir))?.uri
    }

    fun getOrCreateDirectory(treeUri: Uri, dir: String): Uri? = findOrCreateFolder(treeUri, dir)

    /** The file [name] directly inside the picked tree [treeUri] (an import's picture), or null. */
    fun findChildDocument(treeUri: Uri?, name: String): Uri? {
        if (treeUri == null) return null
        return DocumentFile.fromTreeUri(context, treeUri)?.findFile(name)?.uri
    }

    /** Puts an empty .nomedia file in the picked tree so galleries skip its images. */
    fun createNoMediaFile(treeUri: Uri) {
        val root = DocumentFile.fromTreeUri(context, treeUri) ?: return
        if (root.findFile(".nomedia") == null) root.createFile("application/octet-stream", ".nomedia")
    }

    /**
     * Copies [sourceFile] into the folder [targetDirectoryUri] as [fileName]. With [replace] a
     * file of that name is written over, else the provider picks a free name.
     */
    fun copyFileToUri(targetDirectoryUri: Uri, sourceFile: File, fileName: String, mimeType: String, replace: Boolean): Boolean {
        val folder = DocumentFile.fromTreeUri(context, targetDirectoryUri)
            ?: DocumentFile.fromSingleUri(context, targetDirectoryUri) ?: return false
        val existing = if (replace) folder.findFile(fileName) else null
        val target = existing ?: folder.createFile(mimeType, fileName) ?: return false
        return copyFileToUri(target.uri, sourceFile)
    }

    fun exportFile(targetDirectoryUri: Uri, sourceFile: File, fileName: String, mimeType: String, isTemp: Boolean): Boolean =
        copyFileToUri(targetDirectoryUri, sourceFile, fileName, mimeType, isTemp)

    /** [copyFileToUri], then deletes [file] when [deleteSource] is set and the copy succeeded. */
    fun runExport(treeUri: Uri, file: File, fileName: String, mimeType: String, replace: Boolean, deleteSource: Boolean): Boolean {
        val copied = copyFileToUri(treeUri, file, fileName, mimeType, replace)
        if (copied && deleteSource) file.delete()
        return copied
    }

    fun uriOf(file: File): Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** Offers [file] (a File or a path) to the apps that take [mimeType]. */
    fun shareFile(from: Context, file: Any, mimeType: String) {
        val uri = uriOf(if (file is File) file else File(file.toString()))
        val intent = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        from.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    fun shareFileByPath(from: Context, path: String, mimeType: String) = shareFile(from, File(path), mimeType)

    fun shareText(from: Context, text: String?, title: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        from.startActivity(Intent.createChooser(intent, title))
    }

    /** Opens the PDF [path] in a viewer app; nothing happens when none is installed. */
    fun openPdf(from: Context, path: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(File(path)), "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            from.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.log(e.message, "openPdf", "7676==>ERROR ")
        }
    }

    /** Sends the PDF [file] to the system print service. */
    fun printFile(activity: Activity, file: Any, mimeType: String) {
        val pdf = if (file is File) file else File(file.toString())
        val manager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        manager.print(pdf.name, object : PrintDocumentAdapter() {
            override fun onLayout(
                old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?,
                callback: LayoutResultCallback, extras: Bundle?
            ) {
                if (cancel?.isCanceled == true) return callback.onLayoutCancelled()
                callback.onLayoutFinished(PrintDocumentInfo.Builder(pdf.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true)
            }

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancel: CancellationSignal?,
                callback: WriteResultCallback
            ) {
                try {
                    pdf.inputStream().use { input -> FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) } }
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: Exception) {
                    callback.onWriteFailed(e.message)
                }
            }
        }, PrintAttributes.Builder().build())
    }

    companion object {
        private fun dir(parent: File, name: String): File = File(parent, name).also { it.mkdirs() }

        /** The current time as a file name part, e.g. 2024_05_01_13_45_10. */
        @JvmStatic
        fun getTimestamp(): String = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())

        @JvmStatic
        fun currentFileName(): String = getTimestamp()

        /** Asks the user where to save a new document named [name]. */
        @JvmStatic
        fun createDocument(name: String, mimeType: String, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType).putExtra(Intent.EXTRA_TITLE, name)
            )
        }

        @JvmStatic
        fun saveAs(name: String, mimeType: String, launcher: ActivityResultLauncher<Intent>) = createDocument(name, mimeType, launcher)

        /** Asks the user for a folder tree to keep files in. */
        @JvmStatic
        fun openStorageRoot(launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                )
            )
        }

        /** Asks the user for an Excel file. */
        @JvmStatic
        fun openSpreadsheetPicker(launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(
                Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                )
            )
        }

        @JvmStatic
        fun moveFile(source: File, target: File) {
            source.copyTo(target, true)
            source.delete()
        }

        @JvmStatic
        fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int) {
            FileOutputStream(path).use { bitmap.compress(format, quality, it) }
        }
    }
}
