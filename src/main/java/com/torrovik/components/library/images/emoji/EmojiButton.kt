/*
 * Renders a toggling emoji button that keeps its checked state internally and reports each new
 * state through a callback. A click flips the checked flag, which sets the background color from
 * the segmented-control palette and whether the Lottie animation plays; unchecking also rewinds
 * the animation in a launched coroutine. Large, enabled buttons with an animation resource draw
 * the Lottie composition over an empty button, and every other combination shows the static emoji
 * inside the button.
 */
package com.torrovik.components.library.images.emoji

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.resetToBeginning
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.buttonElevation
import com.torrovik.components.library.buttons.iconbutton.EmojiIconButtonSize
import com.torrovik.components.library.buttons.iconbutton.emojiButtonSize
import com.torrovik.components.library.buttons.iconbutton.emojiSize
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlColors
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlDefaults
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import kotlinx.coroutines.launch

/**
 * lottieAnimation is a raw resource id, with zero meaning none; onEmojiClicked receives the new
 * checked value, not the previous one.
 */
@Composable
fun EmojiButton(
        emojiData: String,
        lottieAnimation: Int = 0,
        size: EmojiIconButtonSize,
        isEnabled: Boolean = true,
        isElevated: Boolean = false,
        isInverse: Boolean = false,
        isBeyondBounds: Boolean = false,
        onEmojiClicked: (Boolean) -> Unit
) {
    // Inverse changes only the palette; the background is then picked from it by
    // itemBackgroundColor(isChecked).
    val colors: SegmentedControlColors =
            if (isInverse) {
                SegmentedControlDefaults.inverseColors()
            } else {
                SegmentedControlDefaults.primaryColors()
            }
    // Remembered and never set from outside, so callers learn the checked state only through
    // onEmojiClicked.
    var isChecked by remember { mutableStateOf(false) }
    val source = remember { MutableInteractionSource() }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieAnimation))
    var isPlaying by remember { mutableStateOf(false) }
    // With restartOnPlay false, turning isPlaying back on resumes from the current progress, so
    // the rewind on uncheck is what makes the next check play from the start; the cast exposes the
    // suspending resetToBeginning, run in the scope below.
    val progress = animateLottieCompositionAsState(
            composition,
            isPlaying,
            restartOnPlay = false,
    ) as LottieAnimatable
    val coroutineScope = rememberCoroutineScope()
    // Only large, enabled buttons with an animation resource show the Lottie overlay
    val isAnimated = lottieAnimation != 0 && isEnabled && size == EmojiIconButtonSize.Large

    Box(
            contentAlignment = Alignment.TopStart,
    ) {
        // Trace from unchecked: the first click sets isChecked and isPlaying to true, plays the
        // animation and calls onEmojiClicked(true); the second sets both to false, pausing
        // playback, launches the rewind to zero and calls onEmojiClicked(false).
        Button(
                onClick = {
                    isChecked = !isChecked
                    isPlaying = isChecked
                    if (!isChecked) {
                        // The rewind is launched asynchronously, so the callback below can run
                        // before progress is back at zero.
                        coroutineScope.launch {
                            progress.resetToBeginning()
                        }
                    }
                    onEmojiClicked(isChecked)
                          },
                modifier = Modifier
                    .size(
                            width = size.emojiButtonSize().width,
                            height = size.emojiButtonSize().height
                    )
                    .align(Alignment.BottomCenter),
                enabled = isEnabled,
                interactionSource = source,
                elevation = buttonElevation(isElevated),
                shape = SliceBorders.fullyRoundedBorderShape(),
                border = null,
                colors = ButtonDefaults.buttonColors(
                        backgroundColor = colors.itemBackgroundColor(isChecked).value
                ),
                contentPadding = PaddingValues(bottom = 3.dp),
                ) {
            // When animated, the button keeps its size, color and click handling but has no
            // content of its own.
            if (!isAnimated) {
                Emoji(
                        emojiData = emojiData,
                        size = size.emojiSize()
                )
            }
        }

        // Drawn as a sibling after the Button, so it sits on top of it in the Box rather than
        // inside the button's shape; isBeyondBounds adds bottom padding that raises it relative to
        // the button.
        if (isAnimated) {
            LottieAnimation(
                    composition = composition,
                    progress = { progress.progress },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                                bottom = if (isBeyondBounds)
                                    SliceTheme.dimens.emojiButton.beyondBoundsBottomPadding
                                else
                                    SliceTheme.dimens.spacing0

                        )
            )
        }
    }
}

@Preview
@Composable
private fun SliceEmojiIconButtonPrimarySlicePreview() {
    SliceAppTheme {
        // Medium is not Large, so this preview shows the static emoji even though an animation
        // resource is passed. The preview flag starts true while the button starts unchecked.
        val fire = "\uD83D\uDD25"
        var isFireEmojiLargeClicked by remember { mutableStateOf(true) }

        // Each click copies the button's new checked value into the preview's local flag.
        EmojiButton(
                emojiData = fire,
                size = EmojiIconButtonSize.Medium,
                lottieAnimation = R.raw.heart_animation,
                onEmojiClicked = {
                    isFireEmojiLargeClicked = it
                }
        )
    }
}
