package unnamed

import com.bumptech.glide.load.model.MultiModelLoaderFactory

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.IndexedColors
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.ss.util.CellRangeAddress

/*
 * ExcelExporter's roles of library classes merged into it, which nothing in the app builds (the app
 * builds only kind 1, the Excel writer): the image loader's byte-buffer media source and model-loader
 * factory, its SHA-256 digest pool factory, and a scroll-feedback provider. The types they name
 * (uk5, az4, ci5, fc2, un4) are library internals the tree has no copy of. The class implemented
 * them through its first header line:
 * class ExcelExporter(@JvmField val kind: Byte) : fn1, gp4, sf3, v05, a75, vk5 {
 * Moved here from ExcelExporter with that header's interfaces, whose overridden methods are all
 * here; this file stays out of the build (README).
 */
class ExcelExporterLibraryRoles(@JvmField val kind: Byte) : fn1, gp4, sf3, v05, a75, vk5 {

    /**
     * The source must be a ByteBuffer, otherwise the cast throws ClassCastException.
     */
    override fun a(extractor: MediaExtractor, source: Any) {
        extractor.setDataSource(
            uk5(source as ByteBuffer)
        )
    }

    override fun b(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource(
            uk5(source as ByteBuffer)
        )
    }

    /**
     * Kind 6 builds its loader from the Uri to ParcelFileDescriptor factory. Every other kind uses
     * fc2 to InputStream.
     */
    override fun b0(factory: MultiModelLoaderFactory) =
        when (kind) {
            6.toByte() -> az4(
                factory.build(Uri::class.java, ParcelFileDescriptor::class.java),
                0.toByte()
            )
            else -> ci5(factory.build(fc2::class.java, InputStream::class.java))
        }

    /**
     * Every Java platform must provide SHA-256, so this catch is not expected to run. Rethrowing
     * unchecked keeps create() free of a checked exception.
     */
    override fun create(): Any {
        try {
            return un4(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun onScrollLimit(deviceId: Int, source: Int, axis: Int, atStart: Boolean) {}

    override fun onScrollProgress(deviceId: Int, source: Int, axis: Int, delta: Int) {}

    override fun s() {}

}
