/*
 * Holds one product's identifiers, grouping, unit, naming, barcode, price, tax and discount values
 * as public fields. equals, hashCode and toString read the same fields in the same order. A field
 * added to one of them must be added to all three, so equal objects keep equal hashes. The main
 * constructor copies every parameter and sets note to "". The no-argument constructor passes
 * defaults through the main one.
 */
package unnamed;

/**
 * Mutable product record. equals, hashCode and toString cover every field except note and imageNames, so
 * two products differing only in those are equal.
 */
public final class ProductInfo {
    /**
     * Nullable; the no-argument constructor leaves it null. equals compares it through nm2.b, and
     * hashCode counts null as 0.
     */
    public Long    idProduct;
    /**
     * userId, idCodeArz and typeProduct are final. Every other field can be reassigned, which
     * changes equals and hashCode.
     */
    public final   long   userId;
    public final   long   idCodeArz;
    public         long   idGroup;
    public         String shenaseProduct;
    public         String nameGroup;
    public         long   idVahedKala;
    public         String nameVahed;
    public         String strDes;
    public         String nameProduct;
    public         String barcodeProduct;
    public         double unitPriceAmountProduct;
    public         double unitPriceTotalProduct;
    public         double taxDarsad;
    public         double taxAmount;
    public         boolean isTaxBeforeOff;
    public         double offDarsad;
    public         double offAmount;
    public         boolean isOffDarsad;
    /**
     * Not a constructor parameter and not part of equality, so two products differing only in note
     * compare equal.
     */
    public         String     note;
    public         boolean    isShow;
    /** The exported picture files' names (the Excel export fills it before writing the rows). */
    public         String     imageNames;
    public final   int typeProduct;

    public ProductInfo(Long idProduct, long userId, long idCodeArz, long idGroup, String shenaseProduct, String nameGroup, long idVahedKala, String nameVahed, String strDes, String nameProduct, String barcodeProduct, double unitPriceAmountProduct, double unitPriceTotalProduct, double taxDarsad, double taxAmount, boolean isTaxBeforeOff, double offDarsad, double offAmount, boolean isOffDarsad, boolean isShow, int typeProduct) {
        this.idProduct = idProduct;
        this.userId = userId;
        this.idCodeArz = idCodeArz;
        this.idGroup = idGroup;
        this.shenaseProduct = shenaseProduct;
        this.nameGroup = nameGroup;
        this.idVahedKala = idVahedKala;
        this.nameVahed = nameVahed;
        this.strDes = strDes;
        this.nameProduct = nameProduct;
        this.barcodeProduct = barcodeProduct;
        this.unitPriceAmountProduct = unitPriceAmountProduct;
        this.unitPriceTotalProduct = unitPriceTotalProduct;
        this.taxDarsad = taxDarsad;
        this.taxAmount = taxAmount;
        this.isTaxBeforeOff = isTaxBeforeOff;
        this.offDarsad = offDarsad;
        this.offAmount = offAmount;
        this.isOffDarsad = isOffDarsad;
        this.isShow = isShow;
        this.typeProduct = typeProduct;
        // note starts as "" rather than null. imageNames gets no value here and stays null.
        this.note = "";
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. A null or non-ProductInfo argument returns
        // false.
        if (this != other) {
            if (other instanceof ProductInfo) {
                ProductInfo productInfo = (ProductInfo) other;
                // Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
                // unlike ==. Longs and booleans are compared with ==.
                if (nm2.b(this.idProduct, productInfo.idProduct) && this.userId == productInfo.userId && this.idCodeArz == productInfo.idCodeArz && this.idGroup == productInfo.idGroup && nm2.b(this.shenaseProduct, productInfo.shenaseProduct) && nm2.b(this.nameGroup, productInfo.nameGroup) && this.idVahedKala == productInfo.idVahedKala && nm2.b(this.nameVahed, productInfo.nameVahed) && nm2.b(this.strDes, productInfo.strDes) && nm2.b(this.nameProduct, productInfo.nameProduct) && nm2.b(this.barcodeProduct, productInfo.barcodeProduct) && Double.compare(this.unitPriceAmountProduct, productInfo.unitPriceAmountProduct) == 0 && Double.compare(this.unitPriceTotalProduct, productInfo.unitPriceTotalProduct) == 0 && Double.compare(this.taxDarsad, productInfo.taxDarsad) == 0 && Double.compare(this.taxAmount, productInfo.taxAmount) == 0 && this.isTaxBeforeOff == productInfo.isTaxBeforeOff && Double.compare(this.offDarsad, productInfo.offDarsad) == 0 && Double.compare(this.offAmount, productInfo.offAmount) == 0 && this.isOffDarsad == productInfo.isOffDarsad && this.isShow == productInfo.isShow && this.typeProduct == productInfo.typeProduct) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long idProduct = this.idProduct;
        // Stays 0 when barcodeProduct is null, matching the null handling of the other strings.
        int barcodeHash = 0;
        // Example: idProduct 5L gives Long.hashCode 5, so idHash is 155. A null idProduct gives 0.
        int idHash = (idProduct == null ? 0 : idProduct.hashCode()) * 31;
        int userHash = JsonUtils.combineHash(this.userId, idHash, 31);
        int codeArzHash = JsonUtils.combineHash(this.idCodeArz, userHash, 31);
        int groupHash = JsonUtils.combineHash(this.idGroup, codeArzHash, 31);
        String shenaseProduct = this.shenaseProduct;
        // Each inline string step computes (running + field hash) * 31, with null adding 0. int
        // overflow simply wraps.
        int shenaseHash = (groupHash + (shenaseProduct == null ? 0 : shenaseProduct.hashCode())) * 31;
        String nameGroup = this.nameGroup;
        int nameGroupHash = (shenaseHash + (nameGroup == null ? 0 : nameGroup.hashCode())) * 31;
        int vahedKalaHash = JsonUtils.combineHash(this.idVahedKala, nameGroupHash, 31);
        String nameVahed = this.nameVahed;
        int nameVahedHash = (vahedKalaHash + (nameVahed == null ? 0 : nameVahed.hashCode())) * 31;
        String strDes = this.strDes;
        int strDesHash = (nameVahedHash + (strDes == null ? 0 : strDes.hashCode())) * 31;
        String nameProduct = this.nameProduct;
        int nameProductHash = (strDesHash + (nameProduct == null ? 0 : nameProduct.hashCode())) * 31;
        String barcodeProduct = this.barcodeProduct;
        if (barcodeProduct != null) {
            barcodeHash = barcodeProduct.hashCode();
        }
        // The doubles and booleans are folded in equals order, with the innermost call first,
        // starting from (nameProductHash + barcodeHash) * 31. typeProduct is added last without a
        // multiply, and Integer.hashCode returns the int itself.
        return Integer.hashCode(this.typeProduct) + HashCombiner.combineBooleanHash(HashCombiner.combineBooleanHash(StringUtils2.combineDoubleHash(this.offAmount, StringUtils2.combineDoubleHash(this.offDarsad, HashCombiner.combineBooleanHash(StringUtils2.combineDoubleHash(this.taxAmount, StringUtils2.combineDoubleHash(this.taxDarsad, StringUtils2.combineDoubleHash(this.unitPriceTotalProduct, StringUtils2.combineDoubleHash(this.unitPriceAmountProduct, (nameProductHash + barcodeHash) * 31, 31), 31), 31), 31), 31, this.isTaxBeforeOff), 31), 31), 31, this.isOffDarsad), 31, this.isShow);
    }

    @Override
    public String toString() {
        Long idProduct = this.idProduct;
        long userId = this.userId;
        long idCodeArz = this.idCodeArz;
        long idGroup = this.idGroup;
        String shenaseProduct = this.shenaseProduct;
        String nameGroup = this.nameGroup;
        long idVahedKala = this.idVahedKala;
        String nameVahed = this.nameVahed;
        String strDes = this.strDes;
        String nameProduct = this.nameProduct;
        String barcodeProduct = this.barcodeProduct;
        double unitPriceAmountProduct = this.unitPriceAmountProduct;
        double unitPriceTotalProduct = this.unitPriceTotalProduct;
        double taxDarsad = this.taxDarsad;
        double taxAmount = this.taxAmount;
        boolean isTaxBeforeOff = this.isTaxBeforeOff;
        double offDarsad = this.offDarsad;
        double offAmount = this.offAmount;
        boolean isOffDarsad = this.isOffDarsad;
        boolean isShow = this.isShow;
        // The output starts with "ProductInfo(idProduct=" and lists the fields in declaration
        // order, without note and imageNames.
        StringBuilder sb = new StringBuilder("ProductInfo(idProduct=");
        sb.append(idProduct);
        sb.append(", userId=");
        sb.append(userId);
        // Labels go into the helper calls in field order. Moving a field means moving both its
        // label string and its value argument.
        ErrorLogger.appendLabeledLong(idCodeArz, ", idCodeArz=", ", idGroup=", sb);
        StringUtils2.appendLongThenField(idGroup, ", shenaseProduct=", shenaseProduct, sb);
        StringUtils2.appendFieldThenLabel(sb, ", nameGroup=", nameGroup, ", idVahedKala=");
        StringUtils2.appendLongThenField(idVahedKala, ", nameVahed=", nameVahed, sb);
        ErrorLogger.appendTwoFields(sb, ", strDes=", strDes, ", nameProduct=", nameProduct);
        StringUtils2.appendFieldThenLabel(sb, ", barcodeProduct=", barcodeProduct, ", unitPriceAmountProduct=");
        sb.append(unitPriceAmountProduct);
        ErrorLogger.appendLabeledDouble(sb, ", unitPriceTotalProduct=", unitPriceTotalProduct, ", taxDarsad=");
        sb.append(taxDarsad);
        ErrorLogger.appendLabeledDouble(sb, ", taxAmount=", taxAmount, ", isTaxBeforeOff=");
        sb.append(isTaxBeforeOff);
        sb.append(", offDarsad=");
        sb.append(offDarsad);
        ErrorLogger.appendLabeledDouble(sb, ", offAmount=", offAmount, ", isOffDarsad=");
        // Finishes with isOffDarsad, isShow and typeProduct, then closes with ")".
        return ErrorLogger.appendIntAndClose(sb.append(isOffDarsad).append(", isShow=").append(isShow).append(", typeProduct="), this.typeProduct, ")");
    }

    /**
     * Returns nameProduct, which is "" for a product built with the no-argument constructor.
     */
    public String getName() { return nameProduct; }

    /** The product's id (idProduct), by the name the chart screen gives it. */
    public Long getId() { return idProduct; }
    /**
     * Changing the id changes equals and hashCode. Do not call it while the object is a key in a
     * hash-based set or map.
     */
    public void setId(Long id) { idProduct = id; }

    /**
     * Defaults: null id, zero numbers, empty strings, false tax and discount flags, isShow true
     * and typeProduct 1.
     */
    public ProductInfo() {
        this(null, 0L, 0L, 0L, "", "", 0L, "", "", "", "", 0.0d, 0.0d, 0.0d, 0.0d, false, 0.0d, 0.0d, false, true, 1);
    }
}
