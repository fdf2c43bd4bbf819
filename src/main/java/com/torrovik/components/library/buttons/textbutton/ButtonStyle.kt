/*
 * Seven text button styles. The enum declares only names, with no colors.
 */
package com.torrovik.components.library.buttons.textbutton

enum class ButtonStyle {
    Floating,
    PrimarySlice,
    PrimaryShop,
    Secondary,
    Tertiary,
    Checkout,
    PayPal,
}
