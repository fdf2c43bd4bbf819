/*
 * Bundles separate delivery and pick-up service lists together with one fee disclosure value.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import com.torrovik.managers.honestpricing.models.FeeDisclosureData

data class ServicesUI(
    val deliveryServices: List<ServicesData>,
    val pickUpServices: List<ServicesData>,
    val feeDisclosureData: FeeDisclosureData,
)
