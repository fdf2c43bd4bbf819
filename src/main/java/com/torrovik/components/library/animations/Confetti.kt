/*
 * Plays the confetti Lottie animation from a raw resource, loading the composition and passing it
 * to LottieAnimation with the caller's modifier.
 */
package com.torrovik.components.library.animations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torrovik.components.library.R

@Composable
fun Confetti(modifier: Modifier = Modifier) {
    // Remembered across recompositions; the value stays null until loading finishes, and
    // LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.confetti)
    )
    // Playback uses LottieAnimation's defaults.
    LottieAnimation(
        composition = composition,
        modifier = modifier
    )
}
