package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvanex.proforma_transfer.TransferPackage
import java.security.MessageDigest

/**
 * Checks and fingerprints of proforma transfer packages, and the text form in which names are
 * compared (the same folding that TransferSqlBuilder applies in SQL).
 */
object ProformaValidator {
    @JvmField
    val jsonMapper: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** Arabic Yeh and Kaf as their Persian forms, spaces, dashes and brackets removed, digits as ASCII. */
    @JvmStatic
    fun normalizeText(text: String?): String {
        val out = StringBuilder()
        for (c in text.orEmpty()) when (c) {
            '\u064a' -> out.append('\u06cc')
            '\u0643' -> out.append('\u06a9')
            ' ', '\t', '\n', '\r', '-', '(', ')' -> {}
            in '\u06f0'..'\u06f9' -> out.append('0' + (c - '\u06f0'))
            in '\u0660'..'\u0669' -> out.append('0' + (c - '\u0660'))
            else -> out.append(c)
        }
        return out.toString()
    }

    @JvmStatic
    fun isSameText(a: String?, b: String?): Boolean = normalizeText(a) == normalizeText(b)

    /** The SHA-256 of the value's JSON, in hex. */
    @JvmStatic
    fun hashOf(value: Any?): String =
        MessageDigest.getInstance("SHA-256").digest(jsonMapper.toJson(value).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** Reads a package, refusing one of another version, without invoices or with a key twice. */
    @JvmStatic
    fun parsePackage(json: String): TransferPackage {
        val pkg = jsonMapper.fromJson(json, TransferPackage::class.java)
            ?: throw IllegalArgumentException("empty package")
        require(pkg.version == 1) { "unsupported package version ${pkg.version}" }
        @Suppress("SENSELESS_COMPARISON")
        require(pkg.invoices != null && pkg.invoices.isNotEmpty()) { "package without invoices" }
        require(pkg.invoices.map { it.key }.toSet().size == pkg.invoices.size) { "duplicate invoice key" }
        return pkg
    }
}

fun Gson.serialize(value: Any?): String = toJson(value)
