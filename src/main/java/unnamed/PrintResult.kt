package unnamed

/** What printing a PDF on a thermal printer ended with (PdfPrintJob.printPdf): printed, or no image could be made of the file. */
enum class PrintResult {
    PrintOK,
    BlueFileErr
}
