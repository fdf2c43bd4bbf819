/*
 * Holds two emoji button sizes as CardDimens, medium 48 by 48dp and large 64 by 64dp. It also
 * holds two paddings, 13dp and 21dp.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class EmojiButtonDimens(
    val medium: CardDimens = CardDimens(
        width = 48.dp,
        height = 48.dp,
    ),
    val large: CardDimens = CardDimens(
        width = 64.dp,
        height = 64.dp,
    ),
    val beyondBoundsBottomPadding: Dp = 13.dp,
    val regularAnimatedTopPadding: Dp = 21.dp,
)
