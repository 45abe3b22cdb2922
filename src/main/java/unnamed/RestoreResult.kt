package unnamed

/** The outcome of restoring a backup file (BackupRestoreViewModel.restoreFromFile). */
typealias RestoreResult = ChekHolder
