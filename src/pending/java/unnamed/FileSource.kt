package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSource(val file: File) : bh0 {
    val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    companion object {
        @JvmStatic
        suspend fun readFile(source: FileSource): bh3 {
            // Once close() has set the flag, every later read fails with IllegalStateException.
            check(!source.closed.get()) { "This scope has already been closed." }

            return try {
                FileInputStream(source.file).use { zw.Y0(it) }
            } catch (e: FileNotFoundException) {
                // Read again only if the file exists; otherwise start from an empty value
                if (source.file.exists()) {
                    FileInputStream(source.file).use {
                        zw.Y0(it)
                    }
                } else {
                    // A file that does not exist yields bh3(true) rather than an error.
                    bh3(true)
                }
            }
        }
    }
}
