/*
 * Enumerates four notification kinds that the storefront distinguishes.
 */
package com.torrovik.storefront.models

enum class NotificationType {
    ORDER_CONFIRMED,
    ORDER_TRACKING,
    APPLY_PROMO,
    VIEW_SHOP
}
