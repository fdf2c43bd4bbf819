/*
 * Draws a loading indicator: a Lottie animation at the caller's size, stacked above an optional
 * centred caption in a column. Loader passes one isInverse flag to both private helpers, so the
 * raw animation asset and the caption colour switch together. LoaderAnimation loads the
 * composition, drives its progress over repeated iterations and renders it at the given size.
 * LoaderText pads, centres and styles the caption with the style's text style. Two previews wrap
 * the shared sample loaders in the app theme.
 */
package com.torrovik.components.library.progressindicators.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Shows a looping Lottie animation at size with an optional caption beneath it.
 * isInverse switches both the animation asset and the caption colour for use on inverse surfaces.
 */
@Composable
fun Loader(
    size: DpSize,
    modifier: Modifier = Modifier,
    loaderText: LoaderText? = null,
    isInverse: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoaderAnimation(
            isInverse = isInverse,
            loaderIconSize = size
        )

        // With no loaderText the column holds only the animation, so no caption spacing is added.
        if (loaderText != null) {
            // This call resolves to the private three-parameter LoaderText composable below, not
            // to the LoaderText type that callers build.
            LoaderText(
                text = loaderText.text,
                style = loaderText.textStyle,
                isInverse = isInverse
            )
        }
    }
}

@Composable
private fun LoaderAnimation(isInverse: Boolean, loaderIconSize: DpSize) {
    // isInverse chooses which raw resource is loaded, so regular and inverse loaders use different
    // animation assets.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            if (isInverse) R.raw.loader_inverse else R.raw.loader_regular
        ),
    )

    // Loops the animation practically forever
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = Int.MAX_VALUE,
    )

    // Progress is passed as a lambda, so the animation reads the state itself instead of taking a
    // fixed value.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .size(loaderIconSize),
    )
}

@Composable
private fun LoaderText(text: String, style: LoaderTextStyle, isInverse: Boolean) {
    // fillMaxWidth combined with centre alignment centres the caption across the column. The top
    // padding separates the caption from the animation.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing24),
        color = if (isInverse) SliceTheme.colors.contentInverse else SliceTheme.colors.content,
        textAlign = TextAlign.Center,
        style = style.getTextStyle()
    )
}

@Preview
@Composable
private fun LoaderPreview() {
    SliceAppTheme {
        ComposableSingletonsLoader.lambda1()
    }
}

@Preview
@Composable
private fun LoaderInversePreview() {
    SliceAppTheme {
        ComposableSingletonsLoader.lambda2()
    }
}
