/*
 * Clips the element to a shape, rounded with the theme's spacing4 radius by default, then hands
 * isLoading and the two theme surface colors to the library shimmer effect. Clipping first bounds
 * the shimmer to that shape.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun Modifier.shapedShimmerEffect(
    isLoading: Boolean,
    backgroundColor: Color = SliceTheme.colors.surfaceInset,
    highlightColor: Color = SliceTheme.colors.surfaceWhite,
    shape: Shape = RoundedCornerShape(SliceTheme.dimens.spacing4)
): Modifier =
    this.clip(shape).shimmerLoadingEffect(
        isLoading,
        backgroundColor,
        highlightColor
    )
