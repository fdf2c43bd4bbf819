/*
 * Records a shop view by adding the shop to the consumer shop repository with the Viewed event,
 * and logs a failing add instead of letting it reach the caller.
 */
package com.torrovik.storefront.usecases.onboarding

import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.feature.shophome.domain.model.ShopEvent
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository
import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

class AddViewedShopUseCaseImpl(private val consumerShopRepository: ConsumerShopRepository) :
    AddViewedShopUseCase {
    override suspend fun invoke(shop: Shop) {
        try {
            consumerShopRepository.addShop(
                shop = shop,
                event = ShopEvent.Viewed,
            )
        } catch (e: Throwable) {
            // The error is logged at ERROR level with the caught throwable attached, so its stack
            // trace is kept even though invoke returns normally.
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("There was an issue viewing the shop")
                throwable = e
            }
        }
    }
}
