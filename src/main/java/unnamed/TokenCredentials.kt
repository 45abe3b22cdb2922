package unnamed

import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer

/** Signs each Drive request with the OAuth access token granted for Drive (kind 3, the Drive client). */
class TokenCredentials(private val token: String, private val kind: Byte) : HttpRequestInitializer {
    override fun initialize(request: HttpRequest) {
        request.headers.authorization = "Bearer $token"
    }
}
