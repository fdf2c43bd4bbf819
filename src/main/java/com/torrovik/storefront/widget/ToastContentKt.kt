/*
 * Builds a new Message carrying every field of the receiver unchanged.
 */
@file:JvmName("ToastContentKt")

package com.torrovik.storefront.widget

fun ToastContent.Message.copy() = ToastContent.Message(
    title = title,
    message = message,
    icon = icon,
    background = background,
    titleTextStyle = titleTextStyle,
    bodyTextStyle = bodyTextStyle)
