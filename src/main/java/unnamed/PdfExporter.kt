package unnamed

/** Report kinds of the topic report screen's exports. */
object PdfExporter {
    /** The instalments report by topic and by person (the screen's report type 6). */
    const val PDF_PERSON_AND_TOPICS = 6
}
