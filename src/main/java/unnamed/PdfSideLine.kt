package unnamed

/** A frame drawn around a cell of the thermal invoice PDF: line [width] in [color], inner [padding], [sides] as OpenPDF's mask (0 all four). */
class PdfSideLine(
    @JvmField val width: Float,
    @JvmField val color: PdfColor?,
    @JvmField val padding: Float,
    @JvmField val sides: Int,
)
