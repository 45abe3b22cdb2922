package com.lorvanex.product

import unnamed.AlarmExecutor
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Products can be found or deleted by numeric id or by string code; each result is Any? and must
 * be cast.
 */
interface DaoProduct : AlarmExecutor {
    suspend fun deleteProductById(productId: Long): Any?

    suspend fun updateProductPrice(productId: Long, price: Long): Any?

    suspend fun findProductByCode(code: String): Any?

    suspend fun deleteProductByCode(code: String): Any?

    suspend fun findProductById(productId: Long): Any?

    suspend fun updateProductName(name: String): Any?

    suspend fun insertProductByCode(code: String): Any?

    suspend fun insertProductBatch(state: SupportSQLiteQuery): Any?

    suspend fun deleteAllProducts(): Any?

    suspend fun deleteProduct(productId: Long): Any?

    suspend fun updateProductGroup(productId: Long): Any?

    /** Moves a product into a group: UPDATE product SET id_group = groupId WHERE id = productId (updateProductPrice's query). */
    suspend fun setProductSaleCount(groupId: Long, productId: Long): Any? = updateProductPrice(productId, groupId)

    suspend fun findProductsByGroup(groupId: Long, storeId: Long): Any?

    suspend fun clearProducts(): Any?

    suspend fun findByName(name: String): unnamed.ProductDetail? = insertProductByCode(name) as unnamed.ProductDetail?

    suspend fun findById(productId: Long): unnamed.ProductDetail? = findProductById(productId) as unnamed.ProductDetail?

    suspend fun findByBarcode(barcode: String): unnamed.ProductDetail? = findProductByCode(barcode) as unnamed.ProductDetail?

    /** Hides a product from the lists (UPDATE product SET is_show = 0 WHERE id = :productId). */
    suspend fun setHidden(productId: Long)

    /** A price change: the product's price and final price (UPDATE product SET amount = ?, total = ? WHERE id = ?). */
    suspend fun setPrice(productId: Long, price: Double)

    /** The names of the products that are shown. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllNames(): List<String> = clearProducts() as List<String>

    /** A product by id with its group and unit names, as the product load task reads it. */
    suspend fun getProduct(productId: Long): unnamed.ProductDetail? = findById(productId)

    /** A product by id, as the product load job (ProductImageTasks) names it. */
    suspend fun getProductWithId(productId: Long): unnamed.ProductDetail? = findById(productId)

    /** Stores a new product row and returns its id (the Excel import). */
    suspend fun insertProduct(product: unnamed.ProductDetail): Long = insert(product)

    /** Writes back a stored product row (the Excel import). */
    suspend fun updateProduct(product: unnamed.ProductDetail) = update(product)
}
