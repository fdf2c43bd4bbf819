/*
 * Adds a modifier extension that clips content to a shape before applying the shared shimmer
 * loading effect, with theme colours and rounded corners as defaults.
 */
package com.torrovik.feature.shophome.presentation.ui.components.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.torrovik.components.library.animations.shimmerLoadingEffect
import com.torrovik.components.library.theme.SliceTheme

/**
 * Clipping comes first, so the shimmer draws only inside the shape; enabled passes straight
 * through to toggle the effect.
 */
@Composable
fun Modifier.shapedShimmerEffect(
    enabled: Boolean,
    baseColor: Color = SliceTheme.colors.surfaceInset,
    highlightColor: Color = SliceTheme.colors.surfaceWhite,
    shape: Shape = RoundedCornerShape(SliceTheme.dimens.spacing4)
) = this
    .clip(shape)
    .shimmerLoadingEffect(
        isEnabled = enabled,
        backgroundColor = baseColor,
        gradientColor = highlightColor
    )
