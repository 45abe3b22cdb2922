package unnamed

/** A product's pictures, as DataHelper.getProductDetails loads them (BackupFile's barcode lookup shows them with the product). */
typealias ProductDetails = List<ImageRecord>
