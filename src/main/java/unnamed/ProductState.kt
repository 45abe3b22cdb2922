package unnamed

/** Whether a product name is free: taken by a hidden product, taken by another product, or free. */
enum class ProductState { ProductIsExistButHide, ProductIsExistBefore, ProductNotExist }
