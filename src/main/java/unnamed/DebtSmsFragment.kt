package unnamed

/** The debt SMS preview dialog under the name the image-share job (SuspendTaskRunner kind 2) casts to. */
typealias DebtSmsFragment = DebtSmsPreviewDialogFragment
