package unnamed

/** What becomes of a received proforma: kept as a proforma (SAVE) or opened as an invoice (CONVERT). */
enum class TransferMode {
    SAVE,
    CONVERT,
}
