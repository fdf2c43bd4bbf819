/*
 * Contract that turns a product descriptor into display text.
 */
package com.torrovik.core.domain.usecase

import com.torrovik.core.domain.models.product.ProductDescriptor

interface GetProductDescriptionUseCase {
    operator fun invoke(descriptor: ProductDescriptor): String
}
