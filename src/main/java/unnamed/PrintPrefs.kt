package unnamed

/** The settings a queued job reads (PaymentRepository.readPrefs): how many receipt numbers to print, the user's name and the printing role flag. */
data class PrintPrefs(
    val printReceiptNumberCount: Int,
    val userName: String,
    val printRole: Boolean
)
