/*
 * Lists emoji moods with code-point strings for Emoji's string overload, an optional Lottie raw
 * resource (0 when absent) and an isBeyondBounds flag.
 */
package com.torrovik.components.library.images.emoji

import androidx.annotation.RawRes
import com.torrovik.components.library.R

// Supported data type: Unicode, HTML4, HTML5
enum class EmojiData(val data: String, @RawRes val lottieAnimation: Int = 0, val isBeyondBounds: Boolean = false) {
    AFFECTION(data = "u+1F60D", lottieAnimation = R.raw.emoji_heart_eyes, isBeyondBounds = true),

    NEUTRAL_FACE(data = "u+1F610", lottieAnimation = R.raw.emoji_neutral_face),

    NEGATIVE_FACE(data = "u+1F621", lottieAnimation = R.raw.emoji_pouting_face),

    HAPPY(data = "U+1F602"),
    SMILE_FACE(data = "u+1F600"),
    ;
}
