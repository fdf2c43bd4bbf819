/*
 * Maps a loyalty toast message onto the widget's toast content, copying its message and icon.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.core.services.loyalty.LoyaltyToasts
import com.torrovik.storefront.widget.ToastContent

fun LoyaltyToasts.Message.convertToToastMessage(): ToastContent.Message {
    return ToastContent.Message(
        message = message,
        icon = icon,
    )
}
