/*
 * Adds two ways to bind a shop to a BaseItemFeedViewModel, which differ only in how the next
 * opening time is formatted; @file:JvmName gives Java callers the class name
 * BaseItemFeedViewModelKt.
 */
@file:JvmName("BaseItemFeedViewModelKt")

package com.torrovik.storefront.viewmodels.feed

import com.torrovik.core.util.dayAndHour12hourTimeFormat
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.util.dayOnlyTimeFormat

fun BaseItemFeedViewModel.setHorizontalFeedShop(shop: SearchShop) {
    setShop(shop)

    // Only PICKUP reads the pickup opening; every other shipping type uses the delivery opening.
    val nextOpeningTimeObject = if (application.cartManager.shippingType == ShippingType.PICKUP) {
        shop.nextOpeningPickup
    } else {
        shop.nextOpeningDelivery
    }
    // When the formatter returns null, nextOpening and nextOpeningVisibility keep whatever they
    // held before, which is false visibility for a fresh view model.
    dayOnlyTimeFormat(nextOpeningTimeObject, shop.shopTimezone)?.let {
        nextOpening.postValue(application.resources.getString(R.string.format_shop_open_at, it))
        nextOpeningVisibility.postValue(true)
    }
}

fun BaseItemFeedViewModel.setVerticalFeedShop(shop: SearchShop) {
    setShop(shop)

    val nextOpeningTimeObject = if (application.cartManager.shippingType == ShippingType.PICKUP) {
        shop.nextOpeningPickup
    } else {
        shop.nextOpeningDelivery
    }
    // Uses dayAndHour12hourTimeFormat in place of dayOnlyTimeFormat; a null result leaves both
    // fields as they were.
    dayAndHour12hourTimeFormat(nextOpeningTimeObject, shop.shopTimezone)?.let {
        nextOpening.postValue(application.resources.getString(R.string.format_shop_open_at, it))
        nextOpeningVisibility.postValue(true)
    }
}
