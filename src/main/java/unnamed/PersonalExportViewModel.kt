package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The persons' export screen's view model, as the view-model component builds it: the persons'
 * repository, the pictures', the strings, the settings, the app's files and the Excel writer.
 */
class PersonalExportViewModel(
    val personalRepository: PersonalDaoHolder,
    val imageRepository: DataHelper,
    val resources: ResourceHelper,
    val settings: PaymentRepository,
    val files: FileHelper,
    val excelWriter: ExcelExporter,
) : ViewModel() {
    /**
     * The person list's Excel export (DialogCallback kind 0): PersonXlsExporter writes ListOfPerson.xls,
     * with the pictures when [withImages], into [folder]; the returned data's exported state tells its end.
     */
    fun export(folder: Uri, withImages: Boolean): PersonalData {
        val data = PersonalData(personalRepository.first as DaoPersonal)
        data.repository = settings
        data.fileHelper = files
        data.res = resources.context.resources
        data.excelExporter = excelWriter
        data.daoImage = imageRepository.daoImage
        viewModelScope.launch(Dispatchers.IO) { PersonXlsExporter(data, withImages, folder)(this) }
        return data
    }
}
