package unnamed

import okhttp3.HttpUrl

/** Parses a base URL, alone or against another one. */
class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        url = base?.resolve(input) ?: HttpUrl.get(input)
        return this
    }

    fun build(): ParsedUrl = ParsedUrl(url ?: throw IllegalStateException("no URL parsed"))
}
