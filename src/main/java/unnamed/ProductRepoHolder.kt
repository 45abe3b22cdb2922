package unnamed

import androidx.lifecycle.ViewModel

/**
 * The product form's view model (ProductFormActivity; DI case 30): the product store (bridge),
 * unit names (pricing), texts, the pictures (images, tempImages), tags and the currency settings.
 */
class ProductRepoHolder(
    @JvmField val bridge: SalesDataBridge,
    @JvmField val pricing: TempNaghdStore,
    @JvmField val resources: ResourceProvider,
    @JvmField val images: DataHelper,
    @JvmField val tempImages: FileHelper,
    @JvmField val tags: StateHolder,
    @JvmField val settings: StateHolder
) : ViewModel() {
    @JvmField val productLiveData = v63<ProductInfo?>()
    @JvmField val tagLiveData = v63<Any?>()
    @JvmField val unitLiveData = v63<Any?>()
    @JvmField val groupLiveData = v63<Any?>()
    @JvmField val priceLiveData = v63<PriceCalculation?>()
    @JvmField val discountLiveData = v63<Any?>()
    @JvmField val saveResultLiveData = v63<ChekHolder?>()
    @JvmField val messageLiveData = v63<Any?>()
    @JvmField val loadingLiveData = v63<Boolean>()

    // ViewModelUpdateLambda's names for the same states.
    @JvmField val priceCalculationState = priceLiveData
    @JvmField val productInfoState = productLiveData
    @JvmField val chekState = saveResultLiveData

    /** The product row for the form's values (its id, when editing). */
    fun createProductEntity(p: ProductInfo) = ProductDetail(p.userId, p.idCodeArz, p.idGroup, p.idVahedKala, p.shenaseProduct, p.strDes,
        p.nameProduct ?: "", p.barcodeProduct, p.unitPriceAmountProduct, p.unitPriceTotalProduct, p.taxDarsad, p.taxAmount,
        p.isTaxBeforeOff, p.offDarsad, p.offAmount, p.isOffDarsad, p.isShow, p.typeProduct, p.idProduct)

    /** After a save: the product's pictures (image type 1) and tags become the form's. */
    suspend fun saveProductDetails(id: Long, time: Long, type: ObjectType, tagNames: List<*>, pictures: List<*>) {
        images.replaceImages(1, id, pictures, time)
        tags.saveTags(type.code.toInt(), id, tagNames, time)
    }
}
