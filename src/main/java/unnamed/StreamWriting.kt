package unnamed

import java.io.OutputStream
import java.nio.charset.Charset

/** Writing text to a stream. */
object StreamWriting {
    /** Writes [text] in [charset] to [stream]; the stream stays open. */
    @JvmStatic
    fun writeText(stream: OutputStream, text: String, charset: Charset) {
        stream.write(text.toByteArray(charset))
    }
}
