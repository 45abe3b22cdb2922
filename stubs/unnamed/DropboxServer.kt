/*
 * Answers Dropbox file calls from the files under root. Each call's argument comes from the
 * Dropbox-API-Arg header, or else from the body, and must hold a path.
 */
package unnamed

import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.StandardHttpRequestor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Stand-in for Dropbox's API and content servers, which can't be reached here: the calls the
 * Dropbox screen makes (files/list_folder, upload, download, delete_v2, create_folder_v2), served
 * on this machine's loopback at [port] (the dropbox_api_url setting), each path a file or folder
 * under [root]. A request without a bearer token is refused.
 */
class DropboxServer(root: File, port: Int) : LoopbackServer(root, port) {

    override fun refuse(exchange: HttpExchange) =
        send(exchange, 401, "{\"error_summary\":\"invalid_access_token/\",\"error\":{\".tag\":\"invalid_access_token\"}}")

    override fun handle(exchange: HttpExchange) {
        val route = exchange.requestURI.path.removePrefix("/2/files/")
        val header = exchange.requestHeaders.getFirst("Dropbox-API-Arg")
        val body = exchange.requestBody.readBytes()
        val arg = JsonParser.parseString(header ?: String(body, Charsets.UTF_8)).asJsonObject
        val path = arg.get("path").asString
        val file = File(root, path.trimStart('/'))
        when (route) {
            "list_folder" -> {
                if (!file.isDirectory) return notFound(exchange, "path")
                val entries = com.google.gson.JsonArray()
                file.listFiles()?.sortedBy { it.name }?.forEach { entries.add(metadata(it, "$path/${it.name}")) }
                val result = JsonObject()
                result.add("entries", entries)
                result.addProperty("cursor", "cursor:$path")
                result.addProperty("has_more", false)
                send(exchange, 200, result.toString())
            }
            "upload" -> {
                file.parentFile?.mkdirs()
                // Unlike Dropbox, whose default add mode reports a conflict, this ignores the mode
                // argument and always overwrites.
                file.writeBytes(body)
                send(exchange, 200, metadata(file, path).toString())
            }
            "download" -> {
                if (!file.isFile) return notFound(exchange, "path")
                exchange.responseHeaders.add("Dropbox-API-Result", metadata(file, path).toString())
                exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.write(file.readBytes())
            }
            "delete_v2" -> {
                if (!file.exists()) return notFound(exchange, "path_lookup")
                val result = JsonObject()
                result.add("metadata", metadata(file, path))
                file.deleteRecursively()
                send(exchange, 200, result.toString())
            }
            "create_folder_v2" -> {
                if (file.exists()) {
                    return send(exchange, 409, "{\"error_summary\":\"path/conflict/folder/\",\"error\":{\".tag\":\"path\",\"path\":{\".tag\":\"conflict\",\"conflict\":{\".tag\":\"folder\"}}}}")
                }
                file.mkdirs()
                val result = JsonObject()
                result.add("metadata", metadata(file, path))
                send(exchange, 200, result.toString())
            }
            else -> send(exchange, 404, "Unknown API function: $route")
        }
    }

    /** A file's or folder's metadata as the SDK reads it. */
    private fun metadata(file: File, path: String): JsonObject {
        val entry = JsonObject()
        entry.addProperty(".tag", if (file.isDirectory) "folder" else "file")
        entry.addProperty("name", file.name)
        // Unlike Dropbox's ids, which stay with a file when it moves, this id is the lowercased
        // path.
        entry.addProperty("id", "id:" + path.lowercase(Locale.ROOT))
        entry.addProperty("path_lower", path.lowercase(Locale.ROOT))
        entry.addProperty("path_display", path)
        if (file.isFile) {
            val stamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(file.lastModified()))
            entry.addProperty("client_modified", stamp)
            entry.addProperty("server_modified", stamp)
            entry.addProperty("rev", String.format(Locale.ROOT, "%015x", file.lastModified()))
            entry.addProperty("size", file.length())
        }
        return entry
    }

    private fun notFound(exchange: HttpExchange, tag: String) = send(
        exchange, 409, "{\"error_summary\":\"$tag/not_found/\",\"error\":{\".tag\":\"$tag\",\"$tag\":{\".tag\":\"not_found\"}}}"
    )

    /**
     * Stand-in for the SDK's TLS to Dropbox's hosts (whose certificates it pins): the same requests,
     * sent to [baseUrl], the replacement on this machine.
     */
    class LocalRequestor(private val baseUrl: String) : HttpRequestor() {
        private val plain = StandardHttpRequestor.INSTANCE
        private fun local(url: String) = baseUrl + url.substringAfter("://").substringAfter('/')
        override fun doGet(url: String, headers: Iterable<Header>): Response = plain.doGet(local(url), headers)
        override fun startPost(url: String, headers: Iterable<Header>): Uploader = plain.startPost(local(url), headers)
        override fun startPut(url: String, headers: Iterable<Header>): Uploader = plain.startPut(local(url), headers)
    }
}
