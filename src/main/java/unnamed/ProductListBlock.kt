package unnamed

/** Shows the product list in the saved sort (ProductListFetcher runs it on the main thread after saving the sort). */
class ProductListBlock(private val viewModel: ReportViewModel2) {
    operator fun invoke() {
        val config = viewModel.settings.config
        viewModel.applySortSettings(config.getFlag("productIsAsc", true), config.getFlag("productByDateNotName", false))
    }
}
