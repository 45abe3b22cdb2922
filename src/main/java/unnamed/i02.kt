package unnamed

/** The padding screen's margins under the name the map-padding save gives them. */
typealias i02 = PdfPadding
