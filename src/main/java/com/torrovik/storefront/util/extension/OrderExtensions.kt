package com.torrovik.storefront.util.extension

import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.remote.models.order.Order

const val ORDER_EXTENSIONS_FILE = "com.torrovik.storefront.util.extension.OrderExtensionsKt"

/**
 * A null invalidSelections counts as invalid, as do a disabled shop and any reward item.
 */
fun Order.isValidForReorder(): Boolean = invalidSelections == false && isShopEnabled && !containsRewardItem
