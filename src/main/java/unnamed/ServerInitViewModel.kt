package unnamed

/** The model BackupFile's variant 4 runs on: the activation screen's (com.lorvanex.uncat.HomeActivity builds it with that). */
typealias ServerInitViewModel = ReceiptViewModel
