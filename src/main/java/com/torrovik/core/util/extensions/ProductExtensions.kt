/*
 * Answers whether a product has a photo URL; both checks read the same photoUrl field.
 */
package com.torrovik.core.util.extensions

import com.torrovik.remote.models.product.Product

/**
 * Holds the name of the JVM class Kotlin generates for this file.
 */
const val PRODUCT_EXTENSIONS_FILE = "com.torrovik.core.util.extensions.ProductExtensionsKt"

fun Product.isDetailsPhotoAvailable(): Boolean {
    return photoUrl.isNullOrEmpty().not()
}

fun Product.isThumbnailPhotoAvailable(): Boolean {
    return photoUrl.isNullOrEmpty().not()
}
