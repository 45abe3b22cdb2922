package unnamed

/**
 * The main-thread step of BackupFile's barcode lookup (variant 6), kind 0: the product found and its
 * pictures go to the screen (ProductViewModel.showProduct).
 */
class ProductUiAction(
    private val images: ProductDetails,
    private val viewModel: ProductViewModel,
    private val product: ProductEntity,
    completion: Any?,
    private val kind: Int
) : SuspendLambdaBase(2, completion) {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        if (kind != 0) throw UnsupportedOperationException("ProductUiAction kind $kind is not recovered")
        viewModel.showProduct(images, product)
        return Unit
    }
}
