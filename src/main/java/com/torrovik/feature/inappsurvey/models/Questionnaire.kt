/*
 * Maps a questionnaire's order shipping type to a string resource id. Delivery and pickup each get
 * their picker label, and any other value gives null.
 */
package com.torrovik.feature.inappsurvey.models

import androidx.annotation.StringRes
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import com.torrovik.feature.inappsurvey.presentation.R

val Questionnaire.orderShippingTypeResId: Int?
    @StringRes get() =
        when (this.orderShippingType) {
            ShippingType.DELIVERY -> R.string.picker_delivery
            ShippingType.PICKUP -> R.string.picker_pickup
            else -> null
        }
