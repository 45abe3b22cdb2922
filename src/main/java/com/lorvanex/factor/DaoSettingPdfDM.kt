package com.lorvanex.factor

import unnamed.AlarmExecutor

interface DaoSettingPdfDM : AlarmExecutor {

    /**
     * Returns null when no setting matches the id.
     */
    suspend fun getPdfSetting(id: Long): PdfSetting?

    suspend fun insertPdfSetting(setting: PdfSetting): Long = insert(setting)

    /** The stored setting [id], carrying its id; null when no setting matches. */
    suspend fun getThemeById(id: Long): PdfSetting? = getPdfSetting(id)?.also { it.idThemeSetting = id.toInt() }

    suspend fun updateSetting(setting: PdfSetting) = update(setting)

    /** [updateSetting] under the name the padding save calls. */
    suspend fun saveSettings(setting: PdfSetting) = update(setting)
}
