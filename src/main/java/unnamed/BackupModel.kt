package unnamed

/**
 * The old-to-new database screen's view model (AcOlToNe) under the name SuspendTaskRunner kind 13
 * casts to: after the save-as of BackupAction kind 18, the current database is copied to the picked file.
 */
typealias BackupModel = DatabaseSyncManager
