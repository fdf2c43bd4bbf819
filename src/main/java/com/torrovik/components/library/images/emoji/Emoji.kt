/*
 * Renders one emoji as Compose text from either a code-point string or an Int code point. Both
 * overloads convert through private toEmoji helpers and try the fallback when conversion yields
 * null. If that also fails, they show an empty string, and inactive emoji are dimmed to 40% white.
 * The string helper parses digits and passes the number to the Int helper, which builds the
 * characters.
 */
package com.torrovik.components.library.images.emoji

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme

@Composable
fun Emoji(
    emojiData: String,
    modifier: Modifier = Modifier,
    fallbackEmojiData: String? = null,
    size: EmojiSize = EmojiSize.MIDDLE,
    isActive: Boolean = true,
) {
    Text(
        text = emojiData.toEmoji() ?: fallbackEmojiData?.toEmoji() ?: "",
        modifier = modifier,
        color = if (isActive) Color.Unspecified else Color.White.copy(alpha = 0.4f),
        style = size.style,
    )
}

@Composable
fun Emoji(
    emojiData: Int,
    modifier: Modifier = Modifier,
    fallbackEmojiData: Int? = null,
    size: EmojiSize = EmojiSize.MIDDLE,
    isActive: Boolean = true,
) {
    Text(
        text = emojiData.toEmoji() ?: fallbackEmojiData?.toEmoji() ?: "",
        modifier = modifier,
        color = if (isActive) Color.Unspecified else Color.White.copy(alpha = 0.4f),
        style = size.style,
    )
}

/**
 * Reads only the trailing characters, so the prefix's case is ignored. For example, "u+1F60D" has
 * 7 chars, starts at 2 and gives 0x1F60D. An "&#" entity such as "&#129292;" is read from after
 * its prefix, without its closing semicolon. Input that is too short or has non-digit characters
 * throws, which yields null.
 */
private fun String.toEmoji(): String? {
    return kotlin.runCatching {
        // With an "&#" prefix, the digits after it are read as decimal.
        val isHEXData = startsWith("&#")
        val startIndex = if (isHEXData) 2 else this.count() - 5
        // Dropping ";" before copying turns "&#129292;" into the digits "129292", which are then
        // parsed in base 10.
        val startData = this.removeSuffix(";").toCharArray()
        val stringBuffer = StringBuffer()
        for (i in startIndex until startData.size) {
            stringBuffer.append(startData[i])
        }
        // The parsed number goes through Int.toEmoji, so a value that is not a valid code point
        // also ends in null.
        stringBuffer.toString().toInt(radix = if (isHEXData) 10 else 16).toEmoji()
    }.getOrElse {
        null
    }
}

private fun Int.toEmoji(): String? {
    return kotlin.runCatching {
        // Character.toChars throws for values outside the Unicode range, such as negatives or
        // anything above 0x10FFFF, and runCatching maps that to null. A supplementary point like
        // 0x1F618 becomes a two-char surrogate pair.
        String(Character.toChars(this))
    }.getOrElse { null }
}

@Preview(name = "DefaultString", widthDp = 320, showBackground = true)
@Composable
fun DefaultStringEmojiPreview() {
    SliceAppTheme {
        Emoji(emojiData = "u+1F61A")
    }
}

@Preview(name = "DefaultString2", widthDp = 320, showBackground = true)
@Composable
fun DefaultString2EmojiPreview() {
    SliceAppTheme {
        Emoji(emojiData = "U+1F60E")
    }
}

@Preview(name = "Disabled", widthDp = 320, showBackground = true)
@Composable
fun DefaultString3EmojiPreview() {
    SliceAppTheme {
        Emoji(emojiData = "&#129292;", size = EmojiSize.SMALL)
    }
}

@Preview(name = "DefaultString4", widthDp = 320, showBackground = true)
@Composable
fun DefaultString4EmojiPreview() {
    SliceAppTheme {
        Emoji(emojiData = "&#129487;", size = EmojiSize.SMALL)
    }
}

@Preview(name = "DefaultInteger1", widthDp = 320, showBackground = true)
@Composable
fun DefaultInteger1EmojiPreview() {
    SliceAppTheme {
        Emoji(emojiData = 0x1F618)
    }
}

@Preview(name = "DefaultInteger2", widthDp = 320, showBackground = true)
@Composable
fun DefaultInteger2EmojiPreview() {
    SliceAppTheme {
        Emoji(emojiData = 0x1F605)
    }
}

@Preview(name = "DisabledInteger", widthDp = 320, showBackground = true)
@Composable
fun DisabledIntegerEmojiPreview() {
    SliceAppTheme {
        // Shows the inactive tint; the fallback is not used, since 0x1F611 converts.
        Emoji(emojiData = 0x1F611, fallbackEmojiData = 0x1F605, isActive = false)
    }
}
