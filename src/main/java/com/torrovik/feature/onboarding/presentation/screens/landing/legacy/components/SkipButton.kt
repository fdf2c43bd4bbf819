/*
 * Provides a fixed-size skip tap target that runs the caller's onClick, with its label at the end
 * edge of the box, vertically centered, in the inverse content color.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.theme.OnboardingTheme

@Composable
fun SkipButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; clickable takes it here because the
    // indication is set explicitly.
    val source = remember { MutableInteractionSource() }
    // With indication = null there is no press ripple, and the whole fixed-size box, not only the
    // text, receives taps.
    Box(
        modifier = modifier
            .size(OnboardingTheme.dimens.landingLegacy.skipButtonSize)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick
            )
    ) {
        // CenterEnd follows layout direction, so the label sits on the right in left-to-right
        // layouts and on the left in right-to-left ones.
        Text(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = stringResource(id = R.string.skip),
            color = SliceTheme.colors.contentInverse,
            style = SliceTheme.typography.textButton17
        )
    }
}
