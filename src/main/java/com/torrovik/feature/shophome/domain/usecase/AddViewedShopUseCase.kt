/*
 * Suspending, invokable use case that takes a shop the consumer viewed.
 */
package com.torrovik.feature.shophome.domain.usecase

import com.torrovik.core.domain.models.shop.Shop

interface AddViewedShopUseCase {

    suspend operator fun invoke(shop: Shop)
}
