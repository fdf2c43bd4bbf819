/*
 * Defines two composable preview lambdas that draw PointsLabel in a white, spacing8-padded column
 * aligned to the top start. Both use the same color and the same 150 points, one passing a UInt
 * and the other a String, so the two call forms can be compared.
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
 * Held as a composable lambda value rather than a function, so it has to be invoked to render.
 */
internal val pointsLabelUIntPointsPreview: @Composable (() -> Unit) = {
    Column(modifier = Modifier
        .background(Color.White)
        .padding(all = SliceTheme.dimens.spacing8), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Int channels run 0–255 and alpha defaults to opaque; the points value is passed as a
        // UInt.
        PointsLabel(Color(218, 51, 39), 150u)
    }
}

internal val pointsLabelStringPointsPreview: @Composable (() -> Unit) = {
    Column(modifier = Modifier
        .background(Color.White)
        .padding(all = SliceTheme.dimens.spacing8), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Same color as the UInt preview, but the points arrive as the text "150" instead of a
        // number.
        PointsLabel(Color(218, 51, 39), "150")
    }
}
