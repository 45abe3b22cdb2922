package unnamed

import okhttp3.HttpUrl

/** A parsed base URL with its path segments. */
class ParsedUrl(@JvmField val url: HttpUrl) {
    val pathSegments: List<String> get() = url.pathSegments()

    override fun toString() = url.toString()
}
