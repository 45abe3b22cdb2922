package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class PaddingViewModel(
    // Repositories / dependencies
    val settingsSource: ThemeRepository,
    val database: PaymentRepository,
    val settingsProvider: ResourceHelper,
    val preferenceStore: FileHelper,
    val dispatcherHolder: ApiHolder2,
    val themeConfig: PurchaseApi,
    val defaultTheme: NetworkChecker
) : ViewModel() {

    /**
     * Each of these states starts with no value, so observers get null until something is posted.
     */
    val themeState = MutableLiveData<ThemeBundle?>()

    @JvmField val fontState = MutableLiveData<Any?>()

    @JvmField val colorState = MutableLiveData<ThemeBundle?>()

    @JvmField val sizeState = MutableLiveData<ThemeBundle?>()

    @JvmField val radiusState = MutableLiveData<Any?>()

    @JvmField val shadowState = MutableLiveData<ThemeBundle?>()

    @JvmField val spacingState = MutableLiveData<Any?>()

    @JvmField val borderState = MutableLiveData<ThemeBundle?>()

    val iconState = MutableLiveData<ThemeBundle?>()

    val accentState = MutableLiveData<ThemeBundle?>()

    @JvmField val surfaceState = MutableLiveData<ThemeBundle?>()

    /** The padding screen's margins with their mode (0/1 loaded normal/thermal, 2/3 saved), see savePaddingPdf. */
    @JvmField val paddingResult = MutableLiveData<Pair<Byte, PdfPadding>?>()

    /** A message for the padding screen (it observes it). */
    @JvmField val resultMessage = MutableLiveData<Any?>()

    /** The state of a comment being sent (the comment dialog observes it and closes). */
    @JvmField val commentState = MutableLiveData<Any?>()

    /**
     * Inserts [settings] and stores the returned id under the
     * `id_cur_theme_setting` key.
     */
    suspend fun loadThemeSetting(settings: PdfPrintSettings): Any? {
        // The key is set to the id that insert returns, so it names the row just added.
        val currentId = settingsSource.settingsDao.insert(settings)
        // Whatever putLong returns is handed back unchanged, which is why the result is typed
        // Any?.
        return database.config
            .putLong("id_cur_theme_setting", currentId)

    }

    /** The settings' loader and the type names, by the names the settings job reads (settingInfoCoroutine). */
    val settingsDao: ThemeRepository get() = settingsSource
    val factorRepo: ResourceHelper get() = settingsProvider

    /** The settings store and the print settings' repository, by the names the settings save reads (updateSettingInfo). */
    val appSettings: PaymentRepository get() = database
    val themeRepository: ThemeRepository get() = settingsSource

    /** The comment dialog's send (BackupFile variant 7) reads these: the network check and the server API. */
    val networkChecker: NetworkChecker get() = defaultTheme
    val api: PurchaseApi get() = themeConfig

    /** After a save: the saved settings are loaded again and shown in the screen's form (fontState). */
    fun updateSettingsView() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val settings = settingsSource.loadSettings()
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { showSettingInfo(settings) }
        }
    }

    /** The loaded settings for the screen's form (its observer of fontState fills the form). */
    fun showSettingInfo(settings: PdfPrintSettings) {
        fontState.value = settings
    }

}
