package unnamed

/** Thrown when a report PDF cannot be written (its document is not open). */
class ReportException(message: String) : Exception(message)
