package unnamed

/** What BackupFile's variants 1 and 2 read the Drive service from: the Drive sign-in helper (RestoreFileJob passes it). */
typealias DriveServiceHelper = GoogleDriveAuthManager
