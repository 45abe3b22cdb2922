package unnamed

/** A thermal print under way (printProductFile): its number, the printer's shown name and the printer. */
class PrintJobInfo(val id: Int, val printerName: String, val printer: Printer)
