package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.factor.DaoSettingPdfDM
import com.lorvanex.factor.PdfSetting

/** The invoice print settings by id, each carrying its id. */
class SettingPdfDaoImpl(db: RoomDatabase) : RoomDao(db), DaoSettingPdfDM {
    override suspend fun getPdfSetting(id: Long) = (read(FactorQueryTask(-1, id)) as PdfSetting?)?.also { it.idThemeSetting = id.toInt() }

    /** A setting that carries its id replaces its stored row (the default card's save); a new one is added. */
    override suspend fun insert(item: Any): Long {
        val id = (item as? PdfSetting)?.idThemeSetting ?: return super.insert(item)
        update(item)
        return id.toLong()
    }
}
