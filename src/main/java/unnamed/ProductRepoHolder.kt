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
    // The form observes each state with the ProductFormUpdater kind noted; what a state holds is what that kind reads.
    @JvmField val productLiveData = v63<Any?>() // 0: Boolean, the temporary pictures are cleared
    @JvmField val tagLiveData = v63<ProductInfo?>() // 4: the stored product to edit
    @JvmField val unitLiveData = v63<Any?>() // 7: the unit names
    @JvmField val groupLiveData = v63<Any?>() // 5: Boolean, a job done (closes the form)
    @JvmField val priceLiveData = v63<ChekHolder?>() // 8: the save result (closes the form when saved)
    @JvmField val discountLiveData = v63<Any?>() // 6: a save result that keeps the form open
    @JvmField val saveResultLiveData = v63<Any?>() // 1: the product's pictures
    @JvmField val messageLiveData = v63<Any?>() // 2: the currency (ArzRecord)
    @JvmField val loadingLiveData = v63<PriceCalculation?>() // 3: the worked-out discount and tax

    // ViewModelUpdateLambda's names for the same states.
    @JvmField val priceCalculationState = loadingLiveData
    @JvmField val productInfoState = tagLiveData
    @JvmField val chekState = priceLiveData

    /** The product row for the form's values (its id, when editing), with its unit's id (added when new) and its final price. */
    suspend fun createProductEntity(p: ProductInfo): ProductDetail {
        p.idVahedKala = pricing.fetchLongByCode(p.nameVahed ?: "")
        SalesDataBridge.applyDiscountAndTax(p)
        return ProductDetail(p.userId, p.idCodeArz, p.idGroup, p.idVahedKala, p.shenaseProduct, p.strDes,
        p.nameProduct ?: "", p.barcodeProduct, p.unitPriceAmountProduct, p.unitPriceTotalProduct, p.taxDarsad, p.taxAmount,
        p.isTaxBeforeOff, p.offDarsad, p.offAmount, p.isOffDarsad, p.isShow, p.typeProduct, p.idProduct)
    }

    /** After a save: the product's pictures (image type 1), copied into the images folder under their names, and tags become the form's. */
    suspend fun saveProductDetails(id: Long, time: Long, type: ObjectType, tagNames: List<*>, pictures: List<*>) {
        images.replaceImages(1, id, tempImages.storeImages(pictures), time)
        tags.saveTags(type.code.toInt(), id, tagNames, time)
    }
}
