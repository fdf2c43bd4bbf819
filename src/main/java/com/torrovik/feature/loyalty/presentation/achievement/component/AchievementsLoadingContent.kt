/*
 * Fills the remaining height of the caller's Column and centers a Loader in that space.
 */
package com.torrovik.feature.loyalty.presentation.achievement.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyFeatureDimens

@Composable
fun ColumnScope.AchievementsLoadingContent() {
    // weight(1.0F) needs the ColumnScope receiver and gives the box whatever height the Column's
    // other children leave.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1.0F),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier.align overrides the box's TopStart default for this child alone, so the loader
        // stays centered.
        Loader(
            modifier = Modifier.align(Alignment.Center),
            size = LoyaltyFeatureDimens.loaderIconSize,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingContentPreview() {
    SliceAppTheme {
        // The Column provides the ColumnScope that the extension requires.
        Column {
            AchievementsLoadingContent()
        }
    }
}
