package unnamed

import androidx.lifecycle.ViewModel

class BackupViewModel(
    val repository: AlarmDaoHolder,
    val settings: NotificationHost,
    val dataSource: AppSettings,
    val configProvider: DateFormatter,
    val scopeRunner: AppConfig
) : ViewModel() {

    /** The alarm screen's state: the alarm with its range, the date, the currency and the weekday name. */
    @JvmField val progressLiveData = MutableState<ChartData>()
    @JvmField val messageLiveData = MutableState<ChartData>()
    @JvmField val stateLiveData = MutableState<ArzRecord>()
    @JvmField val resultLiveData = MutableState<String>()
    /** The alarm screen's jobs post the date (day, month name, year), the weekday name and the currency under these names. */
    @JvmField val chartState = messageLiveData
    @JvmField val messageState = resultLiveData
    @JvmField val selectedRecord = stateLiveData

    /** Shows [alarm] with the range its reminder covers. */
    fun showAlarmInfo(alarm: AlarmRecord, start: Long, end: Long) {
        progressLiveData.value = ChartData(alarm, start, end)
    }

}
