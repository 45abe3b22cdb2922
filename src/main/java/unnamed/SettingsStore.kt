package unnamed

import com.lorvanex.factor.DaoSettingPdfDM

/** The settings repository: the settings store and the current invoice layout (the PDF setting in use). */
class SettingsStore(config: ConfigService, private val pdfSettings: DaoSettingPdfDM) : AppSettings(config) {
    val prefs: ConfigService get() = config

    /** The settings now: new serials start above the current layout's start serial. */
    suspend fun loadSettings(): AppSettings =
        AppSettings(config, pdfSettings.getPdfSetting(config.getLongSetting("id_cur_theme_setting", 1L))?.startNumSerial ?: PdfPrintSettings().startNumSerial)
}
