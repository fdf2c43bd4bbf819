/*
 * Shipping methods the toggle offers, each holding the string resource for its label.
 */
package com.torrovik.components.library.formelements.toggle

import com.torrovik.components.library.R

enum class ShippingType(val titleRes: Int) {
    DELIVERY(R.string.acl_toggle_delivery),
    PICKUP(R.string.acl_toggle_pickup)
}
