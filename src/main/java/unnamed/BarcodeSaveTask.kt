package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A barcode read by the invoice line scanner (DispatchHolder.showMessage): the product with that
 * barcode goes to the line being written, as a product picked by name does.
 */
class BarcodeSaveTask(
    private val viewModel: FactorViewModel2,
    private val barcode: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProductByBarcode(barcode)
}
