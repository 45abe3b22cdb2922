/*
 * Holds one product row as mutable JvmField properties with defaults, and JvmOverloads lets Java
 * callers pass any leading run of the arguments. Delegated properties give the same storage
 * several other names, so a write through any alias changes the stored field. Properties declared
 * in the class body sit outside the primary constructor, so data-class equals, hashCode, toString
 * and copy ignore them. The secondary constructor maps form-style arguments onto the stored
 * fields, then sets brandId and unitName.
 */
package unnamed

/** A row of `product`: prices are per unit, before and after tax and discount. */
data class ProductDetail @JvmOverloads constructor(
    @JvmField var idUser: Long = 0,
    @JvmField var codeArz: Long = 0,
    @JvmField var productGroupId: Long = 0,
    @JvmField var idsProductUnit: Long = 0,
    @JvmField var shenaseProduct: String? = null,
    @JvmField var strDes: String? = null,
    @JvmField var nameProduct: String = "",
    @JvmField var barcodeProduct: String? = null,
    @JvmField var unitPriceAmountProduct: Double = 0.0,
    @JvmField var unitPriceTotalProduct: Double = 0.0,
    @JvmField var taxDarsad: Double = 0.0,
    @JvmField var taxAmount: Double = 0.0,
    @JvmField var isTaxBeforeOff: Boolean = false,
    @JvmField var offDarsad: Double = 0.0,
    @JvmField var offAmount: Double = 0.0,
    @JvmField var isOffDarsad: Boolean = false,
    @JvmField var isShow: Boolean = true,
    @JvmField var typeProduct: Int = 0,
    @JvmField var id: Long? = null,
) {
    var name: String by this::nameProduct
    /**
     * isVisible and isActive (next line) both delegate to isShow, so setting isActive to false
     * also hides the product.
     */
    var isVisible: Boolean by this::isShow
    var isActive: Boolean by this::isShow
    var barcode: String? by this::barcodeProduct
    /**
     * price is the per-unit amount before tax and discount; finalPrice is the per-unit total after
     * them.
     */
    var price: Double by this::unitPriceAmountProduct
    var finalPrice: Double by this::unitPriceTotalProduct
    var taxPercent: Double by this::taxDarsad
    var discountPercent: Double by this::offDarsad
    var discountAmount: Double by this::offAmount
    var taxBeforeDiscount: Boolean by this::isTaxBeforeOff
    var isDiscountPercent: Boolean by this::isOffDarsad
    /**
     * groupId and idGroup both read and write productGroupId.
     */
    var groupId: Long by this::productGroupId
    /**
     * unitId and idVahedKala both read and write idsProductUnit.
     */
    var unitId: Long by this::idsProductUnit
    /** The Excel import's names for the unit and group ids. */
    var idVahedKala: Long by this::idsProductUnit
    var idGroup: Long by this::productGroupId
    var description: String? by this::strDes
    /** Not columns: the brand, unit and group names and extra text a product list row shows. */
    var brandId: Long = 0
    /**
     * Like brandId, these properties are body properties, so a copy() starts with null names and
     * an empty extraInfo.
     */
    var unitName: String? = null
    var brandName: String? = null
    var groupName: String? = null
    var extraInfo: String = ""

    /** The product form's names for the stored fields. */
    constructor(groupId: Long, unitId: Long, brandId: Long, unitName: String?, description: String?, name: String,
        barcode: String?, price: Double, finalPrice: Double, taxPercent: Double, taxAmount: Double, taxBeforeDiscount: Boolean,
        discountPercent: Double, discountAmount: Double, isDiscountPercent: Boolean) : this(0, 0, groupId, unitId, null,
        description, name, barcode, price, finalPrice, taxPercent, taxAmount, taxBeforeDiscount, discountPercent,
        discountAmount, isDiscountPercent) {
        // The delegation passes 0 for idUser and codeArz and null for shenaseProduct, and leaves
        // isShow, typeProduct and id at true, 0 and null. The result is therefore a visible row
        // with no id yet.
        this.brandId = brandId; this.unitName = unitName
    }
}
