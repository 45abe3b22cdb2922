package unnamed

import java.io.IOException

/** Fails reading PDF content that does not follow the format. */
object ParseErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IOException(message)
}
