package unnamed

import com.lorvanex.R
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a download's values on [model]: a percent updates the loading text, the finished file
 * ends the loading and is posted as the result. [kind] is the merged collector's (1 only).
 */
class DownloadProgressCollector(val model: DownloadViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is File) {
            model.loading.value = LoadingState(false, "")
            model.downloadResult.value = value
        } else {
            model.loading.value = LoadingState(true, model.strings.getString(R.string.dar_hal_download) + " " + value + "%")
        }
    }
}
