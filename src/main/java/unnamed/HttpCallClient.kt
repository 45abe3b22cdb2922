package unnamed

import okhttp3.OkHttpClient

/** The HTTP client that an ApiClient's calls go through. */
class HttpCallClient(@JvmField val client: OkHttpClient = OkHttpClient())
