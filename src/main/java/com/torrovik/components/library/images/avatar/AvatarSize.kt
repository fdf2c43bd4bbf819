/*
 * Selects which theme avatar dimension Avatar uses for its box.
 */
package com.torrovik.components.library.images.avatar

enum class AvatarSize {
    Small, Medium, Large
}
