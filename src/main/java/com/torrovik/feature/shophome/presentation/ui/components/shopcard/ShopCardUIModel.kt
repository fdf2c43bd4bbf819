/*
 * Models a shop card as loading, failed or loaded. The loaded state keeps delivery and pickup
 * variants of work time, services and banners, and exposes only those matching its shippingType.
 * Its composable getters build the deal text and ETA subtitles from string resources, so they can
 * only be read during composition.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shophome.domain.model.ConsumerShop
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import java.math.BigDecimal
import java.math.RoundingMode

sealed interface ShopCardUIModel {

    data object Loading : ShopCardUIModel

    data class Error(
        val shop: ConsumerShop,
        val message: String?,
        val shippingType: ShippingType
    ) : ShopCardUIModel

    data class Success(
        val headerColor: Color,
        val logoUrl: String?,
        val shopName: String,
        val services: Services,
        val shippingType: ShippingType,
        private val deliveryWorkTime: WorkTimeUI,
        private val pickupWorkTime: WorkTimeUI,
        private val serviceData: ServicesUI,
        private val deals: List<Deal>,
        private val shopBannerUI: ShopBanners
    ) : ShopCardUIModel {

        /**
         * Picked once at construction; copy with another shippingType reruns these selections.
         */
        val workTime: WorkTimeUI = when (shippingType) {
            ShippingType.DELIVERY -> deliveryWorkTime
            ShippingType.PICKUP -> pickupWorkTime
        }

        val servicesData: List<ServicesData> = when (shippingType) {
            ShippingType.DELIVERY -> serviceData.deliveryServices
            ShippingType.PICKUP -> serviceData.pickUpServices
        }

        val shopBanner: ShopBannerUI? = when (shippingType) {
            ShippingType.DELIVERY -> shopBannerUI.deliveryBanner
            ShippingType.PICKUP -> shopBannerUI.pickupBanner
        }

        /**
         * Fee data is shared and does not depend on shippingType.
         */
        val feeDisclosureData: FeeDisclosureData = serviceData.feeDisclosureData

        val dealsUI: String?
            @Composable
            get() = if (deals.isEmpty()) {
                null
            } else {
                deals
                    .map { it.displayString }
                    .joinToString(stringResource(R.string.deals_separator))
            }

        // A closed shop that still takes orders shows "order ahead" instead of the ETA.
        val deliveryEtaSubtitle: String?
            @Composable
            get() = if (deliveryWorkTime is WorkTimeUI.Closed && services != Services.Closed) {
                stringResource(R.string.order_shipping_toggle_order_ahead)
            } else {
                // Reads delivery services whatever shippingType is, taking the title of the first
                // ServiceTime entry, or null when there is none.
                serviceData.deliveryServices
                    .filterIsInstance<ServicesData.ServiceTime>()
                    .firstOrNull()
                    ?.title
            }

        val pickupEtaSubtitle: String?
            @Composable
            get() = if (pickupWorkTime is WorkTimeUI.Closed && services != Services.Closed) {
                stringResource(R.string.order_shipping_toggle_order_ahead)
            } else {
                serviceData.pickUpServices
                    .filterIsInstance<ServicesData.ServiceTime>()
                    .firstOrNull()
                    ?.title
            }
    }
}

/**
 * Examples: 5.00 strips to 5 (scale 0) giving "5"; 100 strips to 1E+2 (scale -2) and toBigInteger
 * still prints "100"; 5.5 (scale 1) gives "5.50"; 1.005 (scale 3) rounds HALF_UP to "1.01".
 */
fun BigDecimal.format(): String =
    with(stripTrailingZeros()) {
        if (scale() <= 0) {
            toBigInteger().toString()
        } else {
            setScale(2, RoundingMode.HALF_UP).toPlainString()
        }
    }
