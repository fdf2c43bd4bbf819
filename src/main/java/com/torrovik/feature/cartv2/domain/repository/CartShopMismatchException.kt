/*
 * Signals that a requested shop differs from the cart's current shop, and keeps both shop uuids as
 * fields and in its message.
 */
package com.torrovik.feature.cartv2.domain.repository

class CartShopMismatchException(
    val currentShopUuid: String,
    val requestedShopUuid: String,
) : Exception(
    "addItem called for shop $requestedShopUuid but the current cart belongs to shop " +
        "$currentShopUuid; resolve the shop switch first",
)
