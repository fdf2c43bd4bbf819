/*
 * Keeps one composable lambda as a single shared instance that draws the yellow underline drawable
 * through DrawableUnderline.
 */
package com.torrovik.feature.orders.presentation.ui.details.components.thanksmodal

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R

internal object ComposableSingletonsUpperCaseTextWithUnderlineImageKt {

    /**
     * Gives DrawableUnderline a Modifier.width set to the theme's spacing64 dimension.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DrawableUnderline(
            R.drawable.img_yellow_underline,
            Modifier.width(SliceTheme.dimens.spacing64)
        )
    }

}
