package unnamed

/** A file to download: its address. */
data class DownloadItem(val url: String)
