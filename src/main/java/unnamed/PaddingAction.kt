package unnamed

/** Told of the margins the padding screen saved: [mode] 2 normal, 3 thermal (as PaddingViewModel.paddingResult). */
fun interface PaddingAction {
    fun onPaddingSaved(mode: Byte, padding: PdfPadding)
}
