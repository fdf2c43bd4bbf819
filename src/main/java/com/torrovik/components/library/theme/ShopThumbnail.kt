/*
 * Lists shop thumbnail sizes: four squares from 40 to 327 dp and two near 3:2 sizes, such as 327
 * by 218 dp.
 */
package com.torrovik.components.library.theme

import androidx.compose.ui.unit.dp

class ShopThumbnail(
    val xSmall1x1: CardDimens = CardDimens(40.dp, 40.dp),
    val small1x1: CardDimens = CardDimens(92.dp, 92.dp),
    val medium1x1: CardDimens = CardDimens(224.dp, 224.dp),
    val large1x1: CardDimens = CardDimens(327.dp, 327.dp),
    val small3x2: CardDimens = CardDimens(278.dp, 184.dp),
    val large3x2: CardDimens = CardDimens(327.dp, 218.dp)
)
