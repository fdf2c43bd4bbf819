/*
 * Builds the analytics event for the address order management screen. Each instance wraps one
 * AddressAnalyticsEvent and passes its string value to AnalyticsEvent with a set holding
 * "location". getParams always reports that screen as the location, and only ClickedShippingType
 * adds a second parameter.
 */
package com.torrovik.addressmanagement.analytics.events

import com.torrovik.analytics.core.AnalyticsEvent
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import java.util.Locale

data class TrackAddressAnalytics(
    val event: AddressAnalyticsEvent,
    val shippingType: ShippingType? = null
) : AnalyticsEvent(
    event.value,
    hashSetOf(
        "location"
    )
) {

    override fun getParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["location"] = ApplicationLocation.AddressOrderManagementScreen.value

        when (event) {
            AddressAnalyticsEvent.ClickedShippingType -> {
                // A null shippingType, the default, leaves the key out. Otherwise the enum name is
                // lowercased with Locale.ROOT, so a name like ABC_DEF becomes abc_def whatever the
                // device locale.
                shippingType?.let {
                    params["shipping_type"] = it.name.lowercase(Locale.ROOT)
                }
            }

            // The when names every entry and has no else, so adding an enum entry makes it fail to
            // compile until the new case is handled here.
            AddressAnalyticsEvent.ClickedAddress,
            AddressAnalyticsEvent.ClickedNewAddress,
            AddressAnalyticsEvent.ClickedUseCurrentLocation,
            AddressAnalyticsEvent.ViewedAddressOrderManagementScreen -> Unit
        }

        return params
    }

    enum class AddressAnalyticsEvent(val value: String) {
        ClickedAddress("clicked_address"),
        ClickedShippingType("clicked_shipping_type"),
        ClickedNewAddress("clicked_add_new_address"),
        ClickedUseCurrentLocation("clicked_use_current_location"),
        ViewedAddressOrderManagementScreen("viewed_address_order_management_screen")
    }
}
