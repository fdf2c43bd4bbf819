/*
 * Lays out a full-width header bar of fixed theme height, with one action at the start and an
 * optional action at the end. Callers pass both slots as composable lambdas. The Row centers them
 * vertically, and a weighted spacer between them takes up the leftover width. A private preview
 * wraps the header in the app theme and fills the slots from a preview state, using either an icon
 * or a text button on the right.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Default padding is 24 horizontally and 12 vertically, taken from theme spacing tokens; pass
 * another PaddingValues to change the inset.
 */
@Composable
fun FloatingHeader(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = SliceTheme.dimens.spacing24,
        vertical = SliceTheme.dimens.spacing12
    ),
    leftAction: @Composable () -> Unit,
    rightAction: @Composable () -> Unit = {}
) {
    // Padding comes after height, so it insets the content within the fixed header height instead
    // of adding to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(SliceTheme.dimens.floatingHeader.height)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leftAction()
        // Weight 1f lets the spacer take all width the two actions leave, which pushes rightAction
        // flush to the end; the empty default renders nothing there.
        Spacer(modifier = Modifier.weight(1f))
        rightAction()
    }
}

@Composable
private fun FixedHeaderPreview(
    state: FixedHeaderPreviewState
) {
    SliceAppTheme {
        FloatingHeader(
            leftAction = {
                SliceIconButton(
                    icon = state.leftIconRes,
                    contentDescription = "",
                    style = IconButtonStyle.Floating,
                    size = IconButtonSize.Small,
                    isElevated = true,
                    enabled = true,
                    onClick = {}
                )
            },
            rightAction = {
                state.rightIconRes
                    ?.let {
                        // The icon wins when rightIconRes is non-null; let returns Unit here,
                        // which is non-null, so the elvis branch runs only when there is no icon.
                        SliceIconButton(
                            icon = it,
                            contentDescription = "",
                            style = IconButtonStyle.Floating,
                            size = IconButtonSize.Small,
                            isElevated = true,
                            enabled = true,
                            onClick = {}
                        )
                    } ?: state.rightButtonText?.let {
                    // This is the text button fallback; if rightIconRes and rightButtonText are
                    // both null, the right slot stays empty.
                    SliceTextButton(
                        text = it,
                        state = ButtonState.Default,
                        style = ButtonStyle.Floating,
                        size = ButtonSize.Small,
                        shape = SliceBorders.fullyRoundedBorderShape(),
                        onClick = {}
                    )
                }
            }
        )
    }
}
