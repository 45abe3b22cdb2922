package unnamed

import androidx.lifecycle.ViewModel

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
) : ViewModel()
