package unnamed

/** A `product` row as BackupFile's barcode lookup (variant 6) names it. */
typealias ProductEntity = ProductDetail
