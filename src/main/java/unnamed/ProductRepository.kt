package unnamed

class ProductRepository(
    val productSource: SalesDataBridge,
    val stateHolder: StateHolder,
    val imageCoordinator: DataHelper
): xl5() {

    /**
     * Both holders start with no value and are typed Any?.
     */
    val groupsLiveData = ah3<Any?>()
    val productsLiveData = ah3<Any?>()

    companion object {
        /**
         * One row per product in the order of the import template's columns: name, unit, group,
         * price, code, barcode, description and the exported pictures' names.
         */
        @JvmStatic
        fun toXlsRows(products: List<ProductInfo>): List<List<Any?>> = products.map {
            listOf(it.nameProduct, it.nameVahed, it.nameGroup, it.unitPriceAmountProduct, it.shenaseProduct, it.barcodeProduct, it.strDes, it.imageNames ?: "")
        }
    }
}
