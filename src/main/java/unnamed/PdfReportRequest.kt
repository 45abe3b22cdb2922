package unnamed

/** A request for a person's account statement PDF: the title name and the person (null for none). */
data class PdfReportRequest(
    @JvmField val personName: String,
    @JvmField val personId: Long?,
)
