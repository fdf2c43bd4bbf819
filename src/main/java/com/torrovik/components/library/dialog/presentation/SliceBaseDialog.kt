/*
 * Builds the body of a themed alert dialog as a fixed-width rounded card that stacks three
 * sections top to bottom: an optional centered icon with a title, a line of body text, and one or
 * two full-width buttons. SliceDialogContent takes the title, text and optional icon from
 * DialogInfo and passes them to three private composables. Each of those composables adds its own
 * horizontal spacing24 padding. Button labels and the icon description are string resource ids,
 * resolved with stringResource during composition. Click handlers go from ButtonInfo straight to
 * SliceTextButton.
 */
package com.torrovik.components.library.dialog.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.dialog.model.ButtonInfo
import com.torrovik.components.library.dialog.model.DialogInfo
import com.torrovik.components.library.dialog.model.IconInfo
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme

/**
 * Composable that represents the Slice dialog
 *
 * @param dialogInfo DialogInfo representing the data that the dialog should show.
 * @param primaryButtonInfo [ButtonInfo] representing the primary dialog button. In most cases, this
 * button is the "main" button that performs an action. For example, if the dialog were asking the
 * user to buy something, this may be "Purchase X".
 * @param modifier [Modifier] to apply to the main composable
 * @param secondaryButtonInfo [ButtonInfo?] representing the secondary dialog button. In most cases,
 * this button is the button that acts as a "dismiss" or "cancel action". For example, if the dialog
 * were asking the user to buy something, this may be "No, thank you".
 */
@Composable
fun SliceDialogContent(
    dialogInfo: DialogInfo,
    primaryButtonInfo: ButtonInfo,
    modifier: Modifier = Modifier,
    secondaryButtonInfo: ButtonInfo? = null,
) {
    // The background is painted in the rounded shape, but children are not clipped to it. Content
    // stays clear of the corners because every section pads itself horizontally by spacing24.
    Column(
        modifier = modifier
            .width(width = SliceTheme.dimens.alertDialogSize.width)
            .background(
                color = SliceTheme.colors.background,
                shape = RoundedCornerShape(
                    size = SliceTheme.dimens.alertDialogSize.cornerRadius,
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This top padding is applied before DialogTitle adds fillMaxWidth and its own horizontal
        // padding, so it sits outside the title's inner spacing.
        DialogTitle(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing24),
            iconInfo = dialogInfo.iconInfo,
            title = dialogInfo.title,
        )

        DialogText(
            modifier = Modifier.padding(
                top = SliceTheme.dimens.spacing8,
            ),
            text = dialogInfo.text,
        )

        // The gap below the buttons is set inside DialogButtons, not here, because it depends on
        // whether a secondary button is present.
        DialogButtons(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing24),
            primaryButtonInfo = primaryButtonInfo,
            secondaryButtonInfo = secondaryButtonInfo,
        )
    }
}

@Composable
private fun DialogTitle(
    modifier: Modifier = Modifier,
    iconInfo: IconInfo? = null,
    title: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When iconInfo is null, no icon is drawn, but the title keeps its spacing16 top padding.
        // The space above the title then becomes spacing24 plus spacing16.
        iconInfo?.let {
            // The description is a resource id, resolved to text on each composition, so it
            // follows the current locale.
            SliceIcon(
                resId = iconInfo.topIcon,
                size = IconSize.Medium,
                contentDescription = stringResource(id = iconInfo.description),
                tint = SliceTheme.colors.content,
            )
        }

        // Center text alignment together with the column's CenterHorizontally keeps both short and
        // wrapped titles centered.
        Text(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing16),
            text = title,
            style = SliceTheme.typography.itemLabel17,
            textAlign = TextAlign.Center,
            color = SliceTheme.colors.content,
        )
    }
}

@Composable
private fun DialogText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // This uses contentSubtle rather than content, so the body reads as secondary to the title
    // above it.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        text = text,
        style = SliceTheme.typography.body15,
        textAlign = TextAlign.Center,
        color = SliceTheme.colors.contentSubtle,
    )
}

@Composable
private fun DialogButtons(
    modifier: Modifier = Modifier,
    primaryButtonInfo: ButtonInfo,
    secondaryButtonInfo: ButtonInfo? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The bottom padding of the primary button depends on whether it is the last button,
        // because the last button has to close off the card.
        SliceTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    if (secondaryButtonInfo == null) {
                        // With only a primary button, spacing24 below it matches the spacing24
                        // above the button block.
                        PaddingValues(bottom = SliceTheme.dimens.spacing24)
                    } else {
                        // No padding here, because the secondary button supplies the spacing8 gap
                        // between the buttons and the spacing16 bottom margin.
                        PaddingValues()
                    },
                ),
            text = stringResource(id = primaryButtonInfo.label),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            onClick = primaryButtonInfo.onClick,
        )

        // The secondary button is always placed below the primary one and uses the Tertiary style,
        // so it stands out less than the PrimaryShop action.
        secondaryButtonInfo?.let {
            SliceTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = SliceTheme.dimens.spacing8,
                        bottom = SliceTheme.dimens.spacing16,
                    ),
                text = stringResource(id = secondaryButtonInfo.label),
                state = ButtonState.Default,
                style = ButtonStyle.Tertiary,
                size = ButtonSize.Default,
                onClick = secondaryButtonInfo.onClick,
            )
        }
    }
}
