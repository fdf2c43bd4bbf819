package com.torrovik.feature.shop.presentation.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torrovik.feature.shop.presentation.about.components.FeeDisclosureCard
import com.torrovik.feature.shop.presentation.about.components.FeesCard
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel

// List item content that shows either the new fee disclosure or the classic fees card.
internal fun feesCardItem(
    model: FeesCardUIModel,
): @Composable LazyItemScope.() -> Unit = {
    if (model.showNewFeeDisclosure) {
        // The same model feeds both cards, and only showNewFeeDisclosure picks which one renders.
        FeeDisclosureCard(model)
    } else {
        FeesCard(model)
    }
}
