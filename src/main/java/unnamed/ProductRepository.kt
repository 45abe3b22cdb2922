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

    /** The product menu's channels: the product found by id (firstChannel), then the outcome of hiding it (secondChannel). */
    val firstChannel = androidx.lifecycle.MutableLiveData<ProductInfo?>()
    val secondChannel = androidx.lifecycle.MutableLiveData<Boolean>()

    /** The product with its unit and group names, by id, posted on firstChannel (null when there is none). */
    suspend fun searchProduct(id: Long) {
        firstChannel.postValue((productSource.target as com.lorvanex.product.DaoProduct).deleteProductById(id) as ProductInfo?)
    }

    /** Takes the product off the lists (is_show = 0) and posts true on secondChannel. */
    suspend fun hideProduct(id: Long) {
        (productSource.target as com.lorvanex.product.DaoProduct).setHidden(id)
        secondChannel.postValue(true)
    }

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
