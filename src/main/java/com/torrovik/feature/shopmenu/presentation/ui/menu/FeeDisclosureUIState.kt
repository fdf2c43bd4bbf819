/*
 * Holds the fee disclosure sheet's state. By default both sections are hidden and both texts are
 * empty.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

internal data class FeeDisclosureUIState(
    val showDeliveryFeeSection: Boolean = false,
    val showServiceFeeSection: Boolean = false,
    val deliveryFeeText: String = "",
    val serviceFeeText: String = "",
)
