/*
 * Saves invoice PDF print settings from a view model coroutine. The isShowEmzaMoshtari flag is
 * written to config before any branching. Then, if the incoming settings name a stored theme, that
 * theme gets the incoming field values; if they name none, or the theme is missing,
 * loadThemeSetting is called instead. On every path without an exception, the settings view is
 * refreshed on the main thread. SettingInfoUpdater wraps this call as a suspend function object.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

fun PaddingViewModel.updateSettingInfo(factorSetting1: PdfPrintSettings) {
    viewModelScope.launch {
        try {
            appSettings.config.putBoolean("isShowEmzaMoshtari", factorSetting1.isShowEmzaMoshtari)
            val id_cur_theme_setting = factorSetting1.idThemeSetting?.toLong()
            // A missing id and an id with no stored theme both fall back to loadThemeSetting, so
            // an update only happens for a theme that exists.
            if (id_cur_theme_setting == null) {
                loadThemeSetting(factorSetting1)
            } else {
                val settingFactor = themeRepository.settingsDao.getThemeById(id_cur_theme_setting)

                if (settingFactor == null) {
                    loadThemeSetting(factorSetting1)
                } else {
                    //fs==factorSetting
                    val fs: PdfPrintSettings = PdfPrintSettings.copyWith(
                        settingFactor,factorSetting1.sarbargText,factorSetting1.titleText,factorSetting1.desTitle,factorSetting1.namePersonForoshande,factorSetting1.address,
                        factorSetting1.tel,factorSetting1.mobile,factorSetting1.codePosti,factorSetting1.codeEghtesadi,factorSetting1.codeMeli,factorSetting1.onvanForoshande,
                        factorSetting1.onvanKharidar,factorSetting1.isShowBoxForoshande,factorSetting1.isShowSetting,factorSetting1.isShowHesabInfoCardBank,factorSetting1.isShowLogo,factorSetting1.isShowMohrEmza,
                        factorSetting1.desPublicFactor,factorSetting1.desPublicPishFactor,factorSetting1.isShowDesFact,factorSetting1.isShowDesPrivateFact,factorSetting1.isShowDesPublicFact,factorSetting1.isShowDesPishFact,
                        factorSetting1.isShowDesPublicPishFact,factorSetting1.isShowSerial,factorSetting1.startNumSerial,factorSetting1.isShowAmountHorof,factorSetting1.isShowCodeMeliEghtesadi,factorSetting1.isShowPayAndMande,
                        factorSetting1.isShowMandeAzGhabl,

                        )
                    // Carrying over the stored row's id keeps the update aimed at the theme that
                    // was just loaded.
                    fs.idThemeSetting = settingFactor.idThemeSetting

                    themeRepository.settingsDao.updateSetting(fs)
                    // The id is recorded as the current theme only after the update call has
                    // returned without throwing.
                    appSettings.config.putLong("id_cur_theme_setting", id_cur_theme_setting)
                }
            }

            withContext(Dispatchers.Main) {
                updateSettingsView()
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger2.logError(e.message,"44-10:22 AM-updateSettingInfo", "7676==>ERROR ")
        }
    }

}

/** The launch form the invoice PDF settings screen builds: the view model, the settings to save, the completion. */
class SettingInfoUpdater(private val viewModel: PaddingViewModel, private val settings: PdfPrintSettings, completion: Any?) : suspend () -> Unit {
    /**
     * updateSettingInfo only launches a coroutine and returns, so invoke finishes before the
     * settings are saved.
     */
    override suspend fun invoke() = viewModel.updateSettingInfo(settings)
}
