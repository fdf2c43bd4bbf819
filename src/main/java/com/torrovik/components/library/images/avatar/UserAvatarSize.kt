/*
 * Two size options for a user avatar, Small or Large, with no other data.
 */
package com.torrovik.components.library.images.avatar

enum class UserAvatarSize {
    Small, Large
}
