/*
 * Supplies the PDF print theme and a combined signature image for printing. loadSettings reads the
 * current theme id from config and, when no row exists, stores a default theme and records its id.
 * It then overlays four values from config onto the theme, and getThemeColors, getSettings and
 * load all go through it. buildSignatureImage decodes and scales the signature and stamp files and
 * stacks them on one white canvas.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.ThumbnailUtils

import com.lorvanex.R
import com.lorvanex.factor.DaoSettingPdfDM

import java.io.File

class ThemeRepository(
    val settingsDao: DaoSettingPdfDM,
    val resources: ResourceHelper,
    val settingsSource: PaymentRepository,
    val storage: FileHelper,
) {
    /** The settings store, read by the start-up job (isShowUsbThermalPrinter). */
    val prefs get() = settingsSource.prefs
    val store get() = settingsSource.store

    suspend fun loadSettings(): PdfPrintSettings {
        val config = settingsSource.config
        // Falls back to id 1 when no current theme id has been saved.
        val themeId = config.getLongSetting("id_cur_theme_setting", 1L)
        var theme = settingsDao.getPdfSetting(themeId)
        if (theme == null) {
            theme = createDefaultTheme()
            // A missing row is replaced by an inserted default theme whose new id becomes current;
            // re-reading by id yields a fresh default if that row cannot be read back.
            val newId = settingsDao.insertPdfSetting(theme)
            config.setLongSetting("id_cur_theme_setting", newId)
            theme = getThemeById(newId)
        }
        // These four values come from config on every load and replace whatever the stored row
        // holds.
        theme.isEnabled = config.getBooleanSetting("is_show_hemat_bejay_terlyon", false)
        theme.createdTime = config.getLongSetting("date_mark_factor", 0L)
        theme.isInitialized = config.getBooleanSetting("isShowEmzaMoshtari", true)
        theme.isValid = config.getBooleanSetting("isShowTopicFact", false)
        return theme
    }

    fun createDefaultTheme(): PdfPrintSettings = PdfPrintSettings().apply {
        nameSetting = "DefaultTheme"
        sarbargText = resources.getString(R.string.sarbarg_ra_tanzim_konid)
        titleText = resources.getString(R.string.msg_onva_foroshgah_tanzim_konid)
        desTitle = resources.getString(R.string.msg_tozihat)
        onvanForoshande = resources.getString(R.string.foroshande)
        onvanKharidar = resources.getString(R.string.moshtari)
        codeSizeText = 5
        typeColorFact = 1
        paddingLeft = 15
        paddingRight = 15
        paddingTop = 8
        colorDark = resources.getColor(R.color.mp1_BlueDark)
        colorLight = resources.getColor(R.color.mp3_Bluelight)
        colorHelp = resources.getColor(R.color.mp4_silver)
    }

    /**
     * Same settings, with fixed black, white and light-grey colors in place of the theme's own.
     */
    suspend fun getThemeColors(): PdfPrintSettings = loadSettings().apply {
        colorDark = Color.BLACK
        colorLight = Color.WHITE
        colorHelp = Color.LTGRAY
    }

    /**
     * Combines the signature image and the stamp image into one bitmap, stamp on top.
     * Returns whichever one exists if only one does, and null when neither exists or on error.
     */
    fun buildSignatureImage(): Bitmap? {
        try {
            val signatureFile = storage.getSignatureFile().takeIf(File::exists)
            val stampFile = File(storage.getImageDir(), "file_mohr").takeIf(File::exists)

            val signatureBitmap = signatureFile?.let { scaledBitmap(it.absolutePath, 330) }
            val stampBitmap = stampFile?.let { scaledBitmap(it.absolutePath, 250) }

            // With only one image present there is nothing to combine, so that image is returned
            // as scaled.
            if (stampBitmap == null) return signatureBitmap
            if (signatureBitmap == null) return stampBitmap

            // The signature is drawn a quarter of the stamp's height lower, and the canvas grows
            // by that amount; e.g. a 250-high stamp and a 110-high signature give overlap 62 and a
            // 312-high canvas.
            val overlap = (stampBitmap.height * 0.25).toInt()
            val canvasHeight = (maxOf(signatureBitmap.height, stampBitmap.height) + overlap).toDouble()
            val canvasWidth = maxOf(signatureBitmap.width, stampBitmap.width)

            val composite = Bitmap.createBitmap(canvasWidth, canvasHeight.toInt(), Bitmap.Config.ARGB_8888)
            // Centres the stamp over a wider signature; a negative inset is clamped to 0, so a
            // wider stamp starts at the left edge.
            val alignInset = ((signatureBitmap.width - stampBitmap.width) / 2).toFloat()

            val canvas = Canvas().apply {
                setBitmap(composite)
                drawColor(Color.WHITE)
                drawBitmap(stampBitmap, maxOf(0f, alignInset), 0f, null)
                drawBitmap(signatureBitmap, 0f, overlap.toFloat(), null)
            }
            return composite
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "69-4:28 AM-getImageSignatureMix", "7676==>ERROR ")
            return null
        }
    }

    private fun scaledBitmap(path: String, maxEdge: Int): Bitmap =
        BitmapFactory.decodeFile(path).run {
            val w = width
            val h = height
            // Scales so the longer edge equals maxEdge, keeping the aspect ratio with integer
            // division; e.g. 660x330 with maxEdge 330 becomes 330x165.
            val (newW, newH) = if (w >= h) Pair(maxEdge, h * maxEdge / w)
                               else          Pair(w * maxEdge / h, maxEdge)
            ThumbnailUtils.extractThumbnail(this, newW, newH)
        }

    /**
     * Returns an unsaved default theme when no row has this id.
     */
    suspend fun getThemeById(id: Long): PdfPrintSettings = settingsDao.getPdfSetting(id) ?: createDefaultTheme()

    /** The current print settings and their DAO, under the names the default-account task reads. */
    suspend fun getSettings(): PdfPrintSettings = loadSettings()
    val dao: DaoSettingPdfDM get() = settingsDao

    /** The current print settings, under the name the postal receipt job reads them by (AppContext.printSettingsStore). */
    suspend fun load(): PdfPrintSettings = loadSettings()

    /** The settings' store under the name the PDF settings saves read (settingsStore.source.save): this repository. */
    val source: ThemeRepository get() = this

    /** Writes [settings] back over its stored row (the DAO's update). */
    suspend fun save(settings: PdfPrintSettings) = settingsDao.updateSetting(settings)
}
