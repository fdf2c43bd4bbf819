/*
 * Enum with two constants, NORMAL and DISCOUNT, for classifying a charge.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

enum class ChargeStatus {
    NORMAL, DISCOUNT
}
