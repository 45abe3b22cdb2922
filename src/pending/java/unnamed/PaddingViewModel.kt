package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class PaddingViewModel(
    // Repositories / dependencies
    private val settingsSource: ThemeRepository,
    private val database: PaymentRepository,
    private val settingsProvider: ResourceHelper,
    private val preferenceStore: FileHelper,
    private val dispatcherHolder: ApiHolder2,
    private val themeConfig: PurchaseApi,
    private val defaultTheme: NetworkChecker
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

}
