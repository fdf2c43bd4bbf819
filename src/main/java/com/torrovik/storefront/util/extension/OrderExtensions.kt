package com.torrovik.storefront.util.extension

import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop

const val ORDER_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.OrderExtensionsKt"

/**
 * A null invalidSelections counts as invalid, as do a disabled shop and any reward item.
 */
fun Order.isValidForReorder(): Boolean = invalidSelections == false && isShopEnabled && !containsRewardItem

/**
 * The shop as far as the order describes it: id, name, logo, time zone, location, address and phone.
 */
fun Order.getShop(): Shop = Shop(
    shopId = shopId, name = shopName, logoUrl = shopLogo, timezone = shopTimeZone,
    lat = shopLatitude, lng = shopLongitude, address = shopAddress, city = shopCity,
    state = shopState, zipcode = shopZipCode, phone = shopPhone,
)
