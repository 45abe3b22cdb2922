package unnamed

/** The busy state of the activation screen's view model (ReceiptViewModel.busy): Pdf while a job runs, Unknown when it is done. */
enum class UnknownFile {
    Unknown,
    Pdf
}
