/*
 * Builds the body of a prompt-style bottom sheet in Jetpack Compose. From top to bottom it shows a
 * caller-supplied top slot, an upper-cased title, one centered icon-and-text row per option, a
 * primary button and an optional secondary button. PromptBottomSheetContent works out its
 * background and content colors once from isInverse. It hands the content color to the private
 * title and option helpers and the flag itself to the buttons, so the whole sheet uses one
 * palette. The helpers are stacked inside a single Column in a fixed order, so changing the order
 * of the calls changes the visual order of the sheet.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.buttons.textbutton.TextButton
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.model.IconTextOption
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

/**
 * The test tags default to the button texts, so tests can find the buttons by label unless other
 * tags are given. secondaryButtonTestTag follows secondaryButtonText, so it is null when no
 * secondary text is passed. topContent has no default and must always be supplied, even as an
 * empty lambda, as the preview does.
 */
@Composable
fun PromptBottomSheetContent(
    modifier: Modifier = Modifier,
    titleText: String,
    options: List<IconTextOption>,
    primaryButtonText: String,
    primaryButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonClick: (() -> Unit)? = null,
    isInverse: Boolean = false,
    primaryButtonTestTag: String = primaryButtonText,
    secondaryButtonTestTag: String? = secondaryButtonText,
    topContent: @Composable () -> Unit,
) {
    // Background and content colors flip together. For example, isInverse = true pairs
    // surfaceInverse with contentInverse, so text and icons keep their contrast against the
    // background.
    val backgroundColor = SliceTheme.colors.run { if (isInverse) surfaceInverse else surface }
    val contentColor = SliceTheme.colors.run { if (isInverse) contentInverse else content }

    // The two bottom paddings add up: first the navigation bar inset, so the buttons are not drawn
    // under the system navigation, then spacing24 on top of it. The background modifier comes
    // before both paddings, so the sheet color also fills the padded inset area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
            .padding(bottom = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        topContent()

        BottomSheetTitle(
            textColor = contentColor,
            title = titleText
        )

        BottomSheetOptions(
            options = options,
            contentColor = contentColor
        )

        BottomSheetButtons(
            primaryButtonTitle = primaryButtonText,
            primaryButtonClick = primaryButtonClick,
            primaryButtonTestTag = primaryButtonTestTag,
            secondaryButtonTitle = secondaryButtonText,
            secondaryButtonClick = secondaryButtonClick,
            secondaryButtonTestTag = secondaryButtonTestTag,
            isInverse = isInverse
        )
    }
}

/**
 * Draws one option as a row with the icon followed by its text, and the pair is centered
 * horizontally. The option's contentDescription is passed to the icon for accessibility, and
 * spacing10 of start padding separates the text from the icon.
 */
@Composable
private fun IconText(
    option: IconTextOption,
    contentColor: Color,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(
                vertical = SliceTheme.dimens.spacing8,
                horizontal = SliceTheme.dimens.spacing24
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SliceIcon(
            resId = option.iconRes,
            size = IconSize.Small,
            contentDescription = option.contentDescription,
            tint = contentColor
        )
        Text(
            text = option.text,
            modifier = Modifier.padding(start = SliceTheme.dimens.spacing10),
            color = contentColor,
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body17
        )
    }
}

@Composable
private fun BottomSheetTitle(
    title: String,
    textColor: Color
) {
    // The title goes through upperCase before it is shown, so callers pass it in normal case. The
    // top padding of spacing32 separates it from topContent, and the bottom padding of spacing16
    // separates it from the first option.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(
                top = SliceTheme.dimens.spacing32,
                bottom = SliceTheme.dimens.spacing16
            ),
        text = title.upperCase(),
        color = textColor,
        textAlign = TextAlign.Center,
        style = SliceTheme.typography.headline22
    )

}

@Composable
private fun BottomSheetOptions(
    options: List<IconTextOption>,
    contentColor: Color
) {
    // Options render in list order, each in the same contentColor. An empty list renders no rows,
    // so the primary button's top padding follows the title directly.
    options.forEach { option ->
        IconText(option, contentColor)
    }
}

@Composable
private fun BottomSheetButtons(
    primaryButtonTitle: String,
    primaryButtonClick: () -> Unit,
    primaryButtonTestTag: String,
    secondaryButtonTitle: String?,
    secondaryButtonClick: (() -> Unit)?,
    secondaryButtonTestTag: String?,
    isInverse: Boolean = false
) {
    // The primary button is always rendered, with the PrimaryShop style. isInverse is forwarded so
    // the button matches the sheet's colors, and its top padding of spacing32 separates it from
    // the options.
    SliceTextButton(
        text = primaryButtonTitle,
        state = ButtonState.Default,
        style = ButtonStyle.PrimaryShop,
        size = ButtonSize.Default,
        modifier = Modifier
            .testTag(primaryButtonTestTag)
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(
                top = SliceTheme.dimens.spacing32,
                bottom = SliceTheme.dimens.spacing8
            ),
        isInverse = isInverse,
        onClick = primaryButtonClick
    )

    // The secondary button shows only when its text, click handler and test tag are all non-null.
    // A text without a click handler hides it without any error. Since the tag defaults to the
    // text, passing the text and the handler is normally enough.
    if (secondaryButtonTitle != null && secondaryButtonClick != null && secondaryButtonTestTag != null) {
        TextButton(
            label = secondaryButtonTitle,
            state = ButtonState.Default,
            size = ButtonSize.Default,
            modifier = Modifier
                .testTag(secondaryButtonTestTag)
                .fillMaxWidth()
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing16
                ),
            onClick = secondaryButtonClick
        )
    }
}

/**
 * Renders a sample sheet at a fixed width of 410dp inside the app theme. It uses three delivery
 * options, empty click handlers and an empty topContent, so both buttons appear in the preview.
 */
@Preview
@Composable
fun BottomSheetContentPreview() {
    SliceAppTheme {
        Column(
            Modifier
                .width(410.dp)
                .background(SliceTheme.colors.surface),
            verticalArrangement = Arrangement.Center
        ) {
            PromptBottomSheetContent(
                titleText = "Delivery Instructions",
                options = listOf(
                    IconTextOption(
                        iconRes = R.drawable.ic_knock_knock,
                        contentDescription = "Leave Unattended",
                        text = "Leave Unattended"
                    ),
                    IconTextOption(
                        iconRes = R.drawable.ic_dont_ring_bell,
                        contentDescription = "Don't Ring Bell",
                        text = "Don't Ring Bell"
                    ),
                    IconTextOption(
                        iconRes = R.drawable.ic_call_me,
                        contentDescription = "Get My Attention",
                        text = "Get My Attention"
                    )
                ),
                primaryButtonText = "Looks Good!",
                primaryButtonClick = { },
                secondaryButtonText = "Change settings",
                secondaryButtonClick = { },
                topContent = {}
            )
        }
    }
}
