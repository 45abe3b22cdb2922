package unnamed

import com.lorvanex.R

// What the Excel import (ProductImageSync, shown by AcInputXl) tells its screen, on the main
// thread: the progress as (done, percent) in retryQueue, which the screen shows on its bar and ends
// with its success message once done; a failure's text in personalQueue.

/** The percent of rows read so far (the row cursor's lastPercent). */
fun emitProgress(importer: ProductImageSync, progress: RowCursor) {
    importer.retryQueue.setValue(ip3(false, progress.lastPercent))
}

/** Every row is read: the screen shows its success message and closes. */
fun reportFinished(importer: ProductImageSync) {
    importer.retryQueue.setValue(ip3(true, 100))
}

/** The import stopped on an error: the screen shows the file error. */
fun reportError(importer: ProductImageSync) {
    importer.personalQueue.setValue(importer.configuration.getString(R.string.err_file))
}
