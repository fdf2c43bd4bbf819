/*
 * Returns the first EmojiData entry whose data equals the given string, or null.
 */
package com.torrovik.feature.inappsurvey.models

import com.torrovik.components.library.images.emoji.EmojiData

fun emojiToEmojiData(emoji: String): EmojiData? {
    return EmojiData.values()
        .find { it.data == emoji }
}
