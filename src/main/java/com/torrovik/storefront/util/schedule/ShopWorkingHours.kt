/*
 * Wraps a ScheduledHours built from a shop and forwards every ShopHoursRules call to it. Instances
 * can be created from the application, which supplies the repository and cart manager, or through
 * Factory with injected ones. Both routes reach the private constructor that builds the delegate.
 */
package com.torrovik.storefront.util.schedule

import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHoursResponse
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager

import io.reactivex.processors.ReplayProcessor

import java.util.Date

class ShopWorkingHours private constructor(private val cartManager: CartManager) :
    ShopHoursRules {
    /**
     * Assigned only in the secondary private constructor. The primary constructor is private and
     * called only from there, so every instance has its delegate set before any method runs.
     */
    private lateinit var delegateInstance: ShopHoursRules

    /**
     * cacheControl defaults to true, so the shop's attached schedule is reused whenever it is
     * present.
     */
    constructor(app: StorefrontApplication, shop: Shop, cacheControl: Boolean = true) : this(
        app.shopRepository,
        app.cartManager,
        shop,
        cacheControl
    )

    private constructor(
        shopRepository: ShopRepository,
        cartManager: CartManager,
        shop: Shop,
        cacheControl: Boolean = true
    ) : this(cartManager) {
        delegateInstance =
            ScheduledHours(shopRepository, shop, cacheControl)
    }

    override fun provideReplayProcessor(): ReplayProcessor<ShopHoursResponse> =
        delegateInstance.provideReplayProcessor()

    override fun isShopOpenAt(time: Date?, openFor: ShippingType): Boolean =
        delegateInstance.isShopOpenAt(time, openFor)

    override fun hasDeliveryTimes(): Boolean = delegateInstance.hasDeliveryTimes()

    override fun hasPickupTimes(): Boolean = delegateInstance.hasPickupTimes()

    /**
     * Lets callers that hold a repository and a cart manager create one instance per shop without
     * the application object.
     */
    class Factory constructor(
        private val shopRepository: ShopRepository,
        private val cartManager: CartManager
    ) {
        fun create(shop: Shop, cacheControl: Boolean = true) = ShopWorkingHours(
            shopRepository = shopRepository,
            cartManager = cartManager,
            shop = shop,
            cacheControl = cacheControl
        )
    }
}
