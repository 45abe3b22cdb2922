package unnamed

/** The block BackupFile's variants 1 and 2 run on the IO dispatcher: BackupAction's Drive download (kind 1) and upload (kind 3), same arguments. */
typealias DriveCall = BackupAction
