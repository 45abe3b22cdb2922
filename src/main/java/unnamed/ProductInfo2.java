package unnamed;

import com.itextpdf.commons.actions.data.ProductData;

public abstract class ProductInfo2 {

    public static final ProductData productData = new ProductData(
            "itext5",
            "itext5",
            "5.5.13.6",
            1998,
            2026);
}
