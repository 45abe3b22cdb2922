package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The signature flag is saved first, so it persists even if the theme steps below throw.
 */
fun PaddingViewModel.updateSettingInfo(factorSetting1: FactorSettings) {
    launch {
        try {
            appSettings.config.putBoolean("isShowEmzaMoshtari", factorSetting1.isShowEmzaMoshtari)
            val id_cur_theme_setting = factorSetting1.idThemeSetting?.toLong()
            // With no theme id, or no stored row for it, the given settings go to loadThemeSetting
            // instead of being merged.
            if (id_cur_theme_setting == null) {
                loadThemeSetting(factorSetting1)
            } else {
                val settingFactor = themeRepository.settingsDao.getThemeById(id_cur_theme_setting)

                if (settingFactor == null) {
                    loadThemeSetting(factorSetting1)
                } else {
                    //fs==factorSetting
                    val fs: FactorSettings = FactorSettings.copyWith(
                        settingFactor,factorSetting1.themeText1,factorSetting1.themeText2,factorSetting1.themeText3,factorSetting1.themeText4,factorSetting1.themeText5,
                        factorSetting1.themeText6,factorSetting1.themeText7,factorSetting1.themeText8,factorSetting1.themeText9,factorSetting1.themeText10,factorSetting1.themeText11,
                        factorSetting1.themeText12,factorSetting1.themeFlag1,factorSetting1.themeOption1,factorSetting1.themeFlag2,factorSetting1.themeFlag3,factorSetting1.themeFlag4,
                        factorSetting1.themeText13,factorSetting1.themeText14,factorSetting1.themeFlag5,factorSetting1.themeFlag6,factorSetting1.themeFlag7,factorSetting1.themeFlag8,
                        factorSetting1.themeFlag9,factorSetting1.themeFlag10,factorSetting1.themeOption2,factorSetting1.themeFlag11,factorSetting1.themeFlag12,factorSetting1.themeFlag13,
                        factorSetting1.themeFlag14,

                        )
                    // The merged copy gets the stored row's id, so updateSetting addresses that
                    // row.
                    fs.idThemeSetting = settingFactor.idThemeSetting

                    themeRepository.settingsDao.updateSetting(fs)
                    // The id is written only after updateSetting returns. If the update throws,
                    // the stored id stays as it was.
                    appSettings.config.putLong("id_cur_theme_setting", id_cur_theme_setting)
                }
            }

            // The view is refreshed on Main after whichever branch ran.
            withContext(Dispatchers.Main) {
                updateSettingsView()
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger2.logError(e.message,"44-10:22 AM-updateSettingInfo", "7676==>ERROR ")
        }
    }

}
