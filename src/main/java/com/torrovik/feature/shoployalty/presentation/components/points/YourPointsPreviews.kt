/*
 * Defines a composable preview lambda that renders YourPoints inside a padded white column. Its
 * data comes from YourPointsUIPreviewProvider's loadingPlaceholder.
 */
package com.torrovik.feature.shoployalty.presentation.components.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.torrovik.components.library.theme.SliceTheme

/**
 * Uses wider spacing24 padding than the points label previews, on the same fixed white background.
 */
internal val yourPointsLoadingPreview: @Composable (() -> Unit) = {
    Column(modifier = Modifier
        .background(Color.White)
        .padding(all = SliceTheme.dimens.spacing24), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The empty trailing lambda makes any callback that YourPoints raises do nothing in this
        // preview.
        YourPoints(true, YourPointsUIPreviewProvider.loadingPlaceholder, {  })
    }
}
