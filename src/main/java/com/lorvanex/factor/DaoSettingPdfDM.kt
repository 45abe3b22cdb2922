package com.lorvanex.factor

import unnamed.AlarmExecutor

interface DaoSettingPdfDM : AlarmExecutor {

    /**
     * Returns null when no setting matches the id.
     */
    suspend fun getPdfSetting(id: Long): PdfSetting?

    suspend fun insertPdfSetting(setting: PdfSetting): Long = insert(setting)
}
