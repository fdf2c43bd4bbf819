/*
 * Wraps a story UI model as a lazy-list item lambda, so a list can add it as item content that
 * draws StoryCard with that model.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torrovik.feature.shop.presentation.about.components.StoryCard
import com.torrovik.feature.shop.presentation.about.components.StoryCardUIModel

internal class StoryCardItem(private val story: StoryCardUIModel): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        StoryCard(story = story)
    }

}
