/*
 * Builds the contact-driver section for third-party deliveries. invoke checks the feature flag,
 * shipping type, tracking flags and order state. If these pass, createDriverState turns the driver
 * info into a Disabled or Shown state with display labels. Any failed gate yields Hidden.
 */
package com.torrovik.feature.orders.presentation.ui.usecase

import android.content.res.Resources
import android.telephony.PhoneNumberUtils

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.extensions.joinToStringOrDefault
import com.torrovik.feature.orders.domain.models.Order
import com.torrovik.feature.orders.domain.models.OrderState
import com.torrovik.feature.orders.domain.models.TrackingDetails
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.ContactDriverState
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag

import java.util.Locale

class CreateContactDriverStateUseCase(
    private val featureFlagManager: FeatureFlagManager,
    private val resources: Resources
) {
    /**
     * Order states in which the contact section stays hidden even when every other gate passes.
     */
    private val nonDisplayOrderStates = setOf(
        OrderState.CONFIRMING,
        OrderState.CONFIRMED,
        OrderState.PREPARING,
        OrderState.CANCELED
    )

    operator fun invoke(order: Order): ContactDriverState {
        // Unlike the confirm-received prompt, this requires the delivery not to be first party.
        if (
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ContactDriverEnabled) &&
            order.shippingType == ShippingType.DELIVERY &&
            !order.trackingDetails.firstPartyDelivery &&
            !order.trackingDetails.past
        ) {

            return if (!nonDisplayOrderStates.contains(order.trackingInfo.orderState)) {
                createDriverState(order.trackingDetails)
            } else {
                ContactDriverState.Hidden
            }
        } else {
            return ContactDriverState.Hidden
        }
    }

    private fun createDriverState(trackingDetails: TrackingDetails): ContactDriverState {
        // A missing driverInfo makes both name parts null. The lambda supplies the localized label
        // used as the default for the join.
        val driverName = listOf(
            trackingDetails.driverInfo?.firstName,
            trackingDetails.driverInfo?.lastName
        ).joinToStringOrDefault(" ") {
            resources.getString(R.string.order_details_label_your_driver)
        }
        // The vehicle label is built the same way from make and model, with its own fallback
        // label.
        val driverVehicle = listOf(
            trackingDetails.driverInfo?.vehicle?.make,
            trackingDetails.driverInfo?.vehicle?.model
        ).joinToStringOrDefault(" ") {
            resources.getString(R.string.order_details_label_unknown_vehicle)
        }

        val phoneNumber = trackingDetails.driverInfo?.phoneNumber
        // A null or empty phone number still shows the driver and vehicle, but as Disabled with no
        // number.
        return if (phoneNumber.isNullOrEmpty()) {
            ContactDriverState.Disabled(driverName, driverVehicle)
        } else {
            // Formats the number for the US region. formatNumber returns null when it cannot
            // format, so the raw number is passed on instead.
            val formattedPhoneNumber = PhoneNumberUtils.formatNumber(
                phoneNumber,
                Locale.US.country
            )
            ContactDriverState.Shown(
                driverName,
                driverVehicle,
                formattedPhoneNumber ?: phoneNumber
            )
        }
    }
}
