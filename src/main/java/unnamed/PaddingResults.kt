package unnamed

/**
 * The padding screen's results (on the main thread): [mode] 0/1 the loaded normal/thermal margins,
 * 2/3 the saved ones, posted with [padding] to [PaddingViewModel.paddingResult].
 */
fun savePaddingPdf(owner: PaddingViewModel, padding: PdfPadding, mode: Byte) {
    owner.paddingResult.value = Pair(mode, padding)
}

/** The margins saved in mode 2 (normal) or 3 (thermal): posted as [savePaddingPdf] posts the loaded ones. */
fun applyPaddingToMap(owner: PaddingViewModel, padding: PdfPadding, mode: Byte) = savePaddingPdf(owner, padding, mode)
