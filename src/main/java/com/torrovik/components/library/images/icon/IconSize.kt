/*
 * Lists six icon sizes, of which the SliceIcon lambdas use four.
 */
package com.torrovik.components.library.images.icon

enum class IconSize {
    XSmall,
    Small,
    Medium,
    Large,
    Badge,
    InBadge,
}
