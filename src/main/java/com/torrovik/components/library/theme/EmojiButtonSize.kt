/*
 * Pairs an emoji size with card dimensions for one emoji button.
 */
package com.torrovik.components.library.theme

import com.torrovik.components.library.images.emoji.EmojiSize

class EmojiButtonSize(
    val emojiSize: EmojiSize,
    val cardDimens: CardDimens
)
