/*
 * Wraps an hours UI model as a lazy-list item lambda, so a list can add it as item content that
 * draws HoursCard with that model.
 */
package com.torrovik.feature.shop.presentation.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torrovik.feature.shop.presentation.about.components.HoursCard
import com.torrovik.feature.shop.presentation.about.components.HoursCardUIModel

internal class HoursCardItem(private val hours: HoursCardUIModel): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        HoursCard(hours = hours)
    }
}
