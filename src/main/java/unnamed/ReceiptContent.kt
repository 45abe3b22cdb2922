package unnamed

/** The picture of a receipt that the receipt dialog sends as an image. */
typealias ReceiptContent = android.graphics.Bitmap
