/*
 * Two size options for a shop avatar, Small or Large, with no other data.
 */
package com.torrovik.components.library.images.avatar

enum class ShopAvatarSize {
    Small, Large
}
