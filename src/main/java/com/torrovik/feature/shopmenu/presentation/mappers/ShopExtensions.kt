/*
 * Turns shop data into display values: the estimate functions format an eta min and max through a
 * string resource, and getShopServiceFee moves the shop's fee fields into a ServiceFee.
 */
package com.torrovik.feature.shopmenu.presentation.mappers

import android.content.res.Resources
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.ServiceFee
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.remote.models.shop.Shop

fun FullShopData.deliveryEstimateFormatted(resources: Resources): String? =
    if (shop.eta.deliveryMin == null || shop.eta.deliveryMax == null) {
        null
    } else {
        resources.getString(R.string.abbreviated_delivery_estimate_format, shop.eta.deliveryMin, shop.eta.deliveryMax)
    }

fun FullShopData.pickupEstimateFormatted(resources: Resources): String? =
    if (shop.eta.pickupMin == null || shop.eta.pickupMax == null) {
        null
    } else {
        resources.getString(R.string.abbreviated_delivery_estimate_format, shop.eta.pickupMin, shop.eta.pickupMax)
    }

fun Shop.getShopServiceFee(): ServiceFee =
    ServiceFee(
        flatAmount = serviceFeeFlatAmount?.toBigDecimal(),
        percentage = serviceFeePercentage?.toBigDecimal(),
    )
