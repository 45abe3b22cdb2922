package unnamed

/** The file kind BackupFile's Drive upload (variant 2) takes its MIME type from: the app's file kinds. */
typealias FileTypeInfo = DbType
