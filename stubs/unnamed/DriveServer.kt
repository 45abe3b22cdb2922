/*
 * Serves Drive v3 file calls from plain folders: each file lives at root/id/name, so a file's id
 * is its folder's name. The list, upload and per-file routes read and write only those folders,
 * keeping no trash, parents or revisions as Drive does.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.GZIPInputStream

/**
 * Stand-in for Google Drive's v3 REST server, which can't be reached here: the calls the backup
 * screen makes (files list, resumable upload, download with alt=media, delete), served on this
 * machine's loopback at [port] (the drive_root_url setting). Each file is kept under [root] as
 * id/name; every kept file is an untrashed file in the Drive root, which is what the code lists.
 * A request without a bearer token is refused.
 */
class DriveServer(root: File, port: Int) : LoopbackServer(root, port) {
    /** The resumable uploads started: upload id to the file's metadata. */
    private val uploads = HashMap<String, JsonObject>()

    override fun refuse(exchange: HttpExchange) = error(exchange, 401, "Request is missing required authentication credential.")

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty()
        val gzip = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
        val body = (if (gzip) GZIPInputStream(exchange.requestBody) else exchange.requestBody).readBytes()
        when {
            path == "/drive/v3/files" && exchange.requestMethod == "GET" -> {
                val files = JsonArray()
                // Unlike Drive, the list ignores q, fields and pageSize, and sends every kept file
                // in one page, without a nextPageToken, ordered by folder modification time.
                root.listFiles()?.sortedBy { it.lastModified() }?.forEach { dir -> dir.listFiles()?.firstOrNull()?.let { files.add(metadata(it)) } }
                val result = JsonObject()
                result.add("files", files)
                send(exchange, 200, result.toString())
            }
            path == "/upload/drive/v3/files" && !query.contains("upload_id=") -> {
                val id = UUID.randomUUID().toString().replace("-", "")
                uploads[id] = JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
                exchange.responseHeaders.add("Location", "http://" + exchange.requestHeaders.getFirst("Host") + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + id)
                send(exchange, 200, "")
            }
            path == "/upload/drive/v3/files" -> {
                val id = query.substringAfter("upload_id=").substringBefore('&')
                val meta = uploads[id] ?: return error(exchange, 404, "No upload $id.")
                val dir = File(root, id)
                dir.mkdirs()
                val file = File(dir, meta.get("name")?.asString ?: "Untitled")
                // Content-Range: "bytes first-last/total" for a chunk, "bytes */total" for an empty file.
                val range = exchange.requestHeaders.getFirst("Content-Range").orEmpty().removePrefix("bytes ")
                if (!range.startsWith("*") && range.substringBefore('-') != "0") file.appendBytes(body) else file.writeBytes(body)
                val total = range.substringAfter('/')
                if (total != "*" && file.length() < total.toLong()) {
                    exchange.responseHeaders.add("Range", "bytes=0-" + (file.length() - 1))
                    return send(exchange, 308, "")
                }
                uploads.remove(id)
                send(exchange, 200, metadata(file).toString())
            }
            path.startsWith("/drive/v3/files/") -> {
                val file = File(root, path.removePrefix("/drive/v3/files/")).listFiles()?.firstOrNull()
                    ?: return error(exchange, 404, "File not found: ${path.substringAfterLast('/')}.")
                when {
                    exchange.requestMethod == "DELETE" -> {
                        file.parentFile!!.deleteRecursively()
                        exchange.sendResponseHeaders(204, -1)
                    }
                    query.contains("alt=media") -> {
                        exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                        exchange.sendResponseHeaders(200, file.length())
                        exchange.responseBody.write(file.readBytes())
                    }
                    else -> send(exchange, 200, metadata(file).toString())
                }
            }
            else -> error(exchange, 404, "Not found: $path")
        }
    }

    /** A kept file as Drive describes it. */
    private fun metadata(file: File): JsonObject {
        // Unlike Drive, createdTime repeats the last modification time, and mimeType is always
        // octet-stream, whatever the upload's metadata named.
        val stamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(file.lastModified()))
        val entry = JsonObject()
        entry.addProperty("kind", "drive#file")
        entry.addProperty("id", file.parentFile!!.name)
        entry.addProperty("name", file.name)
        entry.addProperty("mimeType", "application/octet-stream")
        entry.addProperty("size", file.length().toString())
        entry.addProperty("quotaBytesUsed", file.length().toString())
        entry.addProperty("createdTime", stamp)
        entry.addProperty("modifiedTime", stamp)
        return entry
    }

    private fun error(exchange: HttpExchange, status: Int, message: String) =
        send(exchange, status, "{\"error\":{\"code\":$status,\"message\":\"$message\",\"errors\":[{\"message\":\"$message\",\"reason\":\"${if (status == 401) "required" else "notFound"}\"}]}}")
}
