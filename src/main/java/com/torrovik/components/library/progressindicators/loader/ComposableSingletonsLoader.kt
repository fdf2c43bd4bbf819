/*
 * Holds two fixed sample loaders that the loader previews invoke. Both build a Loader whose width
 * and height are spacing48 from the theme, with a large "verifying..." caption. The second also
 * paints the inverse surface colour behind the loader and sets isInverse.
 */
package com.torrovik.components.library.progressindicators.loader

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.torrovik.components.library.theme.SliceTheme

internal object ComposableSingletonsLoader {
    /**
     * Regular sample: it has no background modifier and leaves isInverse at its default of false.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        val loaderText = LoaderText(
            text = "verifying...",
            textStyle = LoaderTextStyle.Large
        )

        Loader(
            size = DpSize(
                width = SliceTheme.dimens.spacing48,
                height = SliceTheme.dimens.spacing48,
            ),
            loaderText = loaderText
        )
    }

    val lambda2: @Composable () -> Unit = @Composable {
        // Read here so the background matches the inverse asset and caption colour that isInverse
        // selects further down.
        val backgroundColor = SliceTheme.colors.surfaceInverse

        val loaderText = LoaderText(
            text = "verifying...",
            textStyle = LoaderTextStyle.Large
        )

        Loader(
            size = DpSize(
                width = SliceTheme.dimens.spacing48,
                height = SliceTheme.dimens.spacing48,
            ),
            modifier = Modifier.background(backgroundColor),
            loaderText = loaderText,
            isInverse = true
        )
    }
}
