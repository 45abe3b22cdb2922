package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The part the server stand-ins (DriveServer, DropboxServer) share: an HTTP server on this
 * machine's loopback at [port], keeping its files under [root], refusing a request without a
 * bearer token.
 */
abstract class LoopbackServer(@JvmField protected val root: File, private val port: Int) {
    private var server: HttpServer? = null

    fun start() {
        root.mkdirs()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange ->
            exchange.use { if (it.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") == true) handle(it) else refuse(it) }
        }
        http.start()
        server = http
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    protected abstract fun handle(exchange: HttpExchange)

    /** The answer to a request without a token. */
    protected abstract fun refuse(exchange: HttpExchange)

    protected fun send(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
