/*
 * Callback contract for reporting which shipping type the user chose.
 */
package com.torrovik.storefront.viewmodels.onboarding.shippingtype

import com.torrovik.remote.models.shop.ShippingType

interface ShippingTypeSelectorActionHandler {
    fun onShippingTypeSelected(shippingType: ShippingType)
}
