/*
 * Renders a tappable row with a leading icon, a one-line title, an optional one-line subtitle and
 * a trailing chevron, all taken from a TimeSelectorState. TimeSelector builds the row and passes
 * it to the private ButtonContainer, which wraps a Material Button. ButtonContainer tracks presses
 * through its own interaction source and feeds the pressed flag back into the caller's colour
 * lambda. The state's enabled flag both disables the button and switches the text and chevron
 * colours. Two previews show the row with and without a subtitle.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in the Compose version the build uses
package com.torrovik.components.library.formelements.selector.time

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.NoRippleTheme
import com.torrovik.components.library.buttons.buttonElevation
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * The default colours give a pressed row the actionSecondaryPressed background and leave it
 * transparent otherwise. Because state follows parameters that have defaults, callers pass it by
 * name.
 */
@Composable
internal fun TimeSelector(
    modifier: Modifier = Modifier,
    buttonColors: @Composable (Boolean) -> ButtonColors = {
        ButtonDefaults.buttonColors(
            backgroundColor = if (it) SliceTheme.colors.actionSecondaryPressed else Color.Transparent,
            contentColor = SliceTheme.colors.content,
            disabledBackgroundColor = SliceTheme.colors.actionDisabled,
            disabledContentColor = SliceTheme.colors.contentDisabled,
        )
    },
    state: TimeSelectorState,
    onClick: () -> Unit = {},
) {
    // When state.enabled is false, Button ignores clicks and uses the disabled colours from the
    // buttonColors result.
    ButtonContainer(
        modifier = modifier,
        colors = buttonColors,
        isEnabled = state.enabled,
        onClick = onClick,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The override lambda is called during composition, so it may read SliceTheme, as the
            // previews do. Without it the tint is contentSubtle, and unlike the chevron it does
            // not change when the row is disabled.
            SliceIcon(
                resId = state.iconRes,
                size = IconSize.Medium,
                contentDescription = stringResource(id = R.string.acl_accessibility_time),
                tint = state.overrideIconTint?.invoke() ?: SliceTheme.colors.contentSubtle,
            )

            // weight(1f) gives the text column the width left between the two icons. A long title
            // is therefore ellipsized instead of pushing the chevron out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Disabled rows show the title in contentSubtle rather than content.
                Text(
                    text = state.title,
                    style = SliceTheme.typography.itemLabel15,
                    color = if (state.enabled) SliceTheme.colors.content else SliceTheme.colors.contentSubtle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // A null subtitle leaves the column with the title only. Inside apply, this is the
                // subtitle string.
                state.subtitle?.apply {
                    Text(
                        text = this,
                        style = SliceTheme.typography.body13,
                        color = SliceTheme.colors.contentSubtle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // The chevron uses contentDisabled when disabled, so disabled rows look different even
            // though the leading icon keeps its tint.
            SliceIcon(
                resId = R.drawable.acl_ic_chevron_right_24,
                size = IconSize.Medium,
                contentDescription = stringResource(id = R.string.acl_standard_item_trailing_icon),
                tint = if (state.enabled)
                    SliceTheme.colors.contentSubtle
                else
                    SliceTheme.colors.contentDisabled,
            )
        }
    }
}

@Composable
private fun ButtonContainer(
    modifier: Modifier = Modifier,
    colors: @Composable (Boolean) -> ButtonColors,
    isEnabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // remember keeps one interaction source across recompositions. A new source on each pass would
    // drop an ongoing press, and isPressed would stay false.
    val source = remember { MutableInteractionSource() }
    // isPressed becomes true while a press is held. Each change recomposes this function, so
    // colors.invoke below picks the pressed background.
    val isPressed by source.collectIsPressedAsState()
    // Ripple is disabled; the pressed state is shown through the button colors instead.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // border = null and the padding of 16 horizontal by 12 vertical come from here. Callers
        // can change the outer modifier and the colours but not these values.
        Button(
            onClick = onClick,
            modifier = modifier.wrapContentHeight(),
            enabled = isEnabled,
            interactionSource = source,
            elevation = buttonElevation(false),
            shape = SliceBorders.standardBorderShape(),
            border = null,
            colors = colors.invoke(isPressed),
            contentPadding = PaddingValues(
                horizontal = SliceTheme.dimens.spacing16,
                vertical = SliceTheme.dimens.spacing12,
            ),
            content = content
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TimeSelectorPreview() {
    SliceAppTheme {
        // Uses an explicit icon tint override and both text lines. The preview below passes
        // subtitle = null to show the single-line layout.
        TimeSelector(
            state = TimeSelectorState(
                iconRes = R.drawable.acl_ic_time_24,
                overrideIconTint = { SliceTheme.colors.content },
                title = "30 min - 40 min",
                subtitle = "21:00 - 21:20",
            ),
            onClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TimeSelectorWithoutSubtitlePreview() {
    SliceAppTheme {
        TimeSelector(
            state = TimeSelectorState(
                iconRes = R.drawable.acl_ic_time_24,
                overrideIconTint = { SliceTheme.colors.content },
                title = "30 min - 40 min",
                subtitle = null,
            ),
            onClick = {},
        )
    }
}
