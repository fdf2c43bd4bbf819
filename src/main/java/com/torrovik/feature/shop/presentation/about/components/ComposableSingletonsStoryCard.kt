/*
 * Holds one stored composable lambda that draws StoryCard with fixed sample text, a null second
 * value and a delivery format string resource.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.compose.runtime.Composable
import com.torrovik.feature.shop.presentation.R

internal object ComposableSingletonsStoryCard {
    val lambda1: @Composable () -> Unit = {
        StoryCard(StoryCardUIModel(
            "PenPineapple",
            null,
            "We started in 2006 with a pineapple on pizza signature pizza.",
            R.string.format_story_accepts_delivery))
    }
}
