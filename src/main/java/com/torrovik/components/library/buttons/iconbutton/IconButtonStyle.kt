/*
 * Six icon button styles, each mapped to one color function by buttonColors.
 */
package com.torrovik.components.library.buttons.iconbutton

enum class IconButtonStyle {
    PrimaryBrand,
    Primary,
    Secondary,
    Tertiary,
    Floating,
    FloatingOverlay
}
