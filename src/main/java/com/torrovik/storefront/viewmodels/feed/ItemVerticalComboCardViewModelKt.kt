/*
 * Fills a vertical combo card from a FeedShop. It sets the shared vertical fields first, then the
 * open-shop foreground, the open flag, the hero or logo image, and the shipping badge.
 */
@file:JvmName("ItemVerticalComboCardViewModelKt")

package com.torrovik.storefront.viewmodels.feed

import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.storefront.R

fun ItemVerticalComboCardViewModel.setFeedShop(shop: FeedShop) {
    this.setVerticalFeedShop(shop)

    foregroundDrawable.postValue(R.drawable.filter_shop_open)

    // Any openness other than CLOSED, including PICKUP_ONLY, counts as open.
    isShopOpen.postValue(shop.openness != SearchShop.Openness.CLOSED)

    setShopImageAndVisibility(shop.heroImageUrl, shop.imageUrl)

    setupShippingSection(shop.openness, shop.isFreeDelivery)
}
