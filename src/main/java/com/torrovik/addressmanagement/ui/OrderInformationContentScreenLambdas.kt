/*
 * Defines three composable lambdas that render order-information parts with fixed inputs and no-op
 * callbacks: delivery and pickup shipping-type rows in a column aligned to the top start, an
 * add-new-address field, and a current-location entry. ShippingType here comes from the toggle
 * components package, not the domain order model.
 */
package com.torrovik.addressmanagement.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.formelements.toggle.ShippingType

internal val shippingTypesLambda: @Composable () -> Unit = {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        ShippingTypeOrderInformation(
            type = ShippingType.DELIVERY,
            onAction = {},
        )
        ShippingTypeOrderInformation(
            type = ShippingType.PICKUP,
            onAction = {},
        )
    }
}

internal val addNewAddressLambda: @Composable () -> Unit = {
    AddNewAddressField(
        onAction = { },
    )
}

/**
 * This covers the case where location permission is off while finding an address by GPS location
 * is enabled.
 */
internal val currentLocationLambda: @Composable () -> Unit = {
    UseCurrentLocation(
        isLocationPermissionEnabled = false,
        isFindAddressByGPSLocationEnabled = true,
        onAction = { },
    )
}
