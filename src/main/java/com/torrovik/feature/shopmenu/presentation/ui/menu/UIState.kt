package com.torrovik.feature.shopmenu.presentation.ui.menu

/**
 * @property deliveryFeeText String used for showing formatted delivery fee data.
 * @property serviceFeeText String used for showing formatted service fee data.
 */
data class UIState(
    val deliveryFeeText: String? = null,
    val serviceFeeText: String? = null
)
