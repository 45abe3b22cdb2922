package unnamed

/** The kinds of file that backups, pictures and spreadsheets are written and read as, by MIME type. */
enum class DbType(@JvmField val mimeType: String) {
    SQLITE("application/octet-stream"),
    JPG("image/jpeg"),
    XLS("application/vnd.ms-excel"),
    XLSX("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    PDF("application/pdf");

    @JvmField val value: String = mimeType

    @JvmField val extension: String = mimeType

    /** The MIME type again, under the name the settings screen's backup (AppBridge) reads. */
    @JvmField val code: String = mimeType
}
