/*
 * Writes data to the file through AlertSnackbar and forces it to disk with fd.sync before closing.
 * Once closed is set, it throws instead.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SyncFileWriter(file: File) : FileSource(file) {

    suspend fun writeAndSync(data: Any?): Any? {

        return if (closed.get()) {

            error("This scope has already been closed.")

        } else {

            FileOutputStream(file).use { inputStream ->
                AlertSnackbar.writeTo(data, WrappedOutputStream(inputStream))
                inputStream.fd.sync()

            }

        }

    }

}
