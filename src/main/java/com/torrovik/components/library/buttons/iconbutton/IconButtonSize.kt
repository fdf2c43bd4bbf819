/*
 * Five icon button sizes, each reading its own theme dimension entry.
 */
package com.torrovik.components.library.buttons.iconbutton

enum class IconButtonSize {
    XSmall,
    Small,
    Medium,
    Large,
    XLarge
}
