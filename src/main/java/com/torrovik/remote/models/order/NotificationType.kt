/*
 * Four kinds of order notification, with no values or behavior attached to them.
 */
package com.torrovik.remote.models.order

enum class NotificationType {
    ORDER_CONFIRMED,
    ORDER_TRACKING,
    APPLY_PROMO,
    VIEW_SHOP
}
