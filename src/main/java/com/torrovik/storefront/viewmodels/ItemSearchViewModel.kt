/*
 * A search-result item that reuses the feed item's shop binding and also decides whether the
 * acquired bottom section is shown.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.DiscoverShop
import com.torrovik.storefront.viewmodels.feed.BaseItemFeedViewModel

open class ItemSearchViewModel(private val application: StorefrontApplication) :
    BaseItemFeedViewModel(application) {
    override fun getApplication(): StorefrontApplication {
        return application
    }

    override fun setShop(shop: DiscoverShop) {
        // The base class handles the shop first, and this subclass then adds its own visibility
        // rule.
        super.setShop(shop)

        // The section is visible only for an acquired shop that has a delivery minimum and at
        // least one fee. For example, an acquired shop with a minimum and only a percent fee shows
        // it, while one with both fees null hides it.
        isAcquiredBottomSectionVisible.postValue(
            shop.acquired &&
                    shop.deliveryMinimum != null &&
                    (shop.deliveryFlatFee != null || shop.deliveryPercentFee != null)
        )
    }
}
