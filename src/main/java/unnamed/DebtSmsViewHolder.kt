package unnamed

/** The debt SMS preview dialog's view binding under the name the image-share job (SuspendTaskRunner kind 2) casts to. */
typealias DebtSmsViewHolder = com.lorvanex.databinding.DebtSmsDialogBinding
