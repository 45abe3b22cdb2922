package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.channels.ProducerScope

/**
 * Downloads [url] through [repository] into [file]: sends the percent done (an Int) as it reads
 * when the length is known, then the file itself. [completion] and [kind] are the merged frame's
 * (kind 0 is the only one).
 */
class DownloadBlock(
    val repository: DownloadViewModel,
    val url: String,
    val file: File,
    completion: Any?,
    val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val connection = repository.open(url)
        val length = connection.contentLengthLong
        connection.getInputStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                var lastPercent = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    if (length > 0) {
                        val percent = (done * 100 / length).toInt()
                        if (percent != lastPercent) {
                            lastPercent = percent
                            scope.send(percent)
                        }
                    }
                }
            }
        }
        scope.send(file)
    }
}
