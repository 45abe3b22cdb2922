package unnamed

import androidx.lifecycle.ViewModel

class BackupViewModel(
    val repository: AlarmDaoHolder,
    val settings: NotificationHost,
    val dataSource: AppSettings,
    val configProvider: DateFormatter,
    val scopeRunner: AppConfig
) : ViewModel() {

    /**
     * Progress is held as a flag paired with a message string, and state as a byte code.
     */
    val progressLiveData = MutableState<Pair<Boolean, String>>()
    val messageLiveData = MutableState<String>()
    val stateLiveData = MutableState<Byte>()
    val resultLiveData = MutableState<List<TimeStamp?>?>()

}
