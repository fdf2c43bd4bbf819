/*
 * Two emoji button sizes, each mapped to theme dimensions and an emoji size.
 */
package com.torrovik.components.library.buttons.iconbutton

enum class EmojiIconButtonSize {
    Medium,
    Large
}
