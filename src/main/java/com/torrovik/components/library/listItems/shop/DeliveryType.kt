/*
 * Lists the two delivery types a shop can have, each tied to a string resource for its label.
 */
package com.torrovik.components.library.listItems.shop

import androidx.annotation.StringRes
import com.torrovik.components.library.R

enum class DeliveryType(@StringRes val typeNameRes: Int) {
    PICKUP_ONLY(R.string.acl_shop_delivery_type_pick_up),
    DELIVERY_ONLY(R.string.acl_shop_delivery_type_delivery)
}
