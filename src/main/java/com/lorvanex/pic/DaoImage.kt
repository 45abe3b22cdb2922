package com.lorvanex.pic

import unnamed.AlarmExecutor

/**
 * Images can be found by path or listed by owner; results are untyped.
 */
interface DaoImage : AlarmExecutor {
    suspend fun insertImage(): List<unnamed.ImageRecord>

    suspend fun loadImagesByOwner(first: Int, second: Long): Any?

    suspend fun deleteImages(first: Int, second: Long): Any?

    suspend fun findImageByPath(path: String): Any?

    suspend fun insertImageList(items: List<*>, count: Int): Any?

    suspend fun updateImage(imageId: Long): Any?

    /** An object's pictures (loadImagesByOwner's query), as the product Excel export lists them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getImagesByOwner(type: Int, ownerId: Long): List<unnamed.ImageRecord> = loadImagesByOwner(type, ownerId) as List<unnamed.ImageRecord>

    /** Stores one picture row and returns its id (the Excel import's copied pictures). */
    suspend fun insertImage(image: unnamed.ImageRecord): Long = insert(image)
}
