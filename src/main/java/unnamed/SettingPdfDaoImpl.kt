package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.factor.DaoSettingPdfDM
import com.lorvanex.factor.PdfSetting

/** The invoice print settings by id. */
class SettingPdfDaoImpl(db: RoomDatabase) : RoomDao(db), DaoSettingPdfDM {
    override suspend fun getPdfSetting(id: Long) = read(FactorQueryTask(-1, id)) as PdfSetting?
}
