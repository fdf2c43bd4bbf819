/*
 * Renders one emoji segment of a segmented control as a round button that reports taps through
 * onEmojiSelect. The inverse or primary segmented-control palette supplies the colors, and the
 * checked state picks the background. When the button is large, enabled and has a nonzero Lottie
 * resource, a Lottie animation drawn over the button replaces the static emoji. The animation
 * plays while the item is checked and rewinds when it is unchecked. Beyond-bounds items get
 * different top padding and a lifted animation.
 */
package com.torrovik.components.library.images.emoji

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.resetToBeginning
import com.torrovik.components.library.buttons.buttonElevation
import com.torrovik.components.library.buttons.iconbutton.EmojiIconButtonSize
import com.torrovik.components.library.buttons.iconbutton.emojiButtonSize
import com.torrovik.components.library.buttons.iconbutton.emojiSize
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlDefaults
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun EmojiSegmentButton(
    item: EmojiSegmentedControlItem,
    size: EmojiIconButtonSize,
    isEnabled: Boolean = true,
    isElevated: Boolean = false,
    isInverse: Boolean = false,
    onEmojiSelect: (EmojiSegmentedControlItem) -> Unit
) {
    val colors = if (isInverse) {
        SegmentedControlDefaults.inverseColors()
    } else {
        SegmentedControlDefaults.primaryColors()
    }

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(item.lottieAnimation))
    // With restartOnPlay false, checking the item again resumes from the current progress, so the
    // LaunchedEffect below has to rewind it on uncheck.
    val progressAnimatable = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = item.isChecked,
        restartOnPlay = false
    ) as LottieAnimatable

    // Large enabled buttons with a Lottie resource show the animation instead of the static emoji
    val isAnimated = item.lottieAnimation != 0 && isEnabled
            && size == EmojiIconButtonSize.Large

    // Top padding drops to spacing0 only when the item is both beyond bounds and enabled. A
    // disabled beyond-bounds item keeps the regular animated top padding.
    val topPadding = if (item.isBeyondBounds && isEnabled) {
        SliceTheme.dimens.spacing0
    } else {
        SliceTheme.dimens.emojiButton.regularAnimatedTopPadding
    }

    Box(
        modifier = Modifier
            .padding(top = topPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // The button sits at the bottom of the Box while the animation is centered in the same
        // Box, so the animation is drawn over the button.
        Button(
            onClick = { onEmojiSelect(item) },
            modifier = Modifier
                .size(size.emojiButtonSize().width, size.emojiButtonSize().height)
                .align(Alignment.BottomCenter),
            enabled = isEnabled,
            elevation = buttonElevation(isElevated),
            shape = SliceBorders.fullyRoundedBorderShape(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors.itemBackgroundColor(item.isChecked).value
            ),
            contentPadding = PaddingValues(
                0.dp
            )
        ) {
            // The static emoji is skipped whenever the animation is shown, so the two are never
            // drawn together.
            if (!isAnimated) {
                Emoji(
                    emojiData = item.emoji,
                    size = size.emojiSize(),
                )
            }
        }

        if (isAnimated) {
            // This reruns on every change of isChecked. Unchecking rewinds progress to the start,
            // so the next check plays the animation from the beginning.
            LaunchedEffect(item.isChecked) {
                if (!item.isChecked) {
                    progressAnimatable.resetToBeginning()
                }
            }

            // Beyond-bounds items pad the animation's bottom, which shifts its centered position
            // upward. Other items use spacing0.
            val beyondBoundsBottomPadding = if (item.isBeyondBounds) {
                SliceTheme.dimens.emojiButton.beyondBoundsBottomPadding
            } else {
                SliceTheme.dimens.spacing0
            }

            // Progress is passed as a lambda, so the current animation frame is read when the
            // animation draws.
            LottieAnimation(
                composition = composition,
                progress = { progressAnimatable.progress },
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = beyondBoundsBottomPadding)
            )
        }
    }
}
