/*
 * Extension helpers for LoyaltyToasts.Message. One rebuilds a Message from its fields, and the
 * other maps it onto ToastContent.Message for display.
 */
@file:JvmName("LoyaltyToastsKt")

package com.torrovik.storefront.service.feature

import com.torrovik.storefront.widget.ToastContent

fun LoyaltyToasts.Message.copy(): LoyaltyToasts.Message =
    LoyaltyToasts.Message(
        title = title,
        message = message,
        icon = icon
    )

fun LoyaltyToasts.Message.convertToToastMessage(): ToastContent.Message {
    return ToastContent.Message(
        title = this.title,
        message = this.message,
        icon = this.icon
    )
}
