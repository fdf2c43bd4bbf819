/*
 * Builds the body of an informational bottom sheet with Jetpack Compose. The sheet has a header
 * from BaseBottomSheetContent, an upper-cased title with a message, an optional list of standard
 * list items, and zero, one or two full-width buttons. InfoBottomSheetContent stacks these top to
 * bottom in one Column and passes its isInverse flag to every private helper, so all parts switch
 * to their inverse theme colors together. Which buttons appear depends only on which button texts
 * are non-null. The previews at the end render the main variants, using infoItems for sample list
 * data.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.listItems.StandardListItem
import com.torrovik.components.library.listItems.standard.StandardItem
import com.torrovik.components.library.listItems.standard.StandardItemConfiguration
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase

/**
 * Button visibility follows the text parameters, not the callbacks. For example, passing
 * primaryButtonText with onPrimaryButtonClick left null still shows a tappable button, and tapping
 * it does nothing, because SingleButtonContent calls the callback with ?.invoke.
 */
@Composable
@Suppress("ComplexCondition")
fun InfoBottomSheetContent(
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    contentTitle: String? = null,
    infoTitle: String,
    message: String,
    infoItems: List<InfoListItemModel> = emptyList(),
    primaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    // The background is set before the padding, so the padded area is filled too. The two padding
    // calls add up: spacing8 at the top and spacing8 plus spacing12 at the bottom.
    Column(
        modifier = Modifier
            .background(if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background)
            .padding(vertical = SliceTheme.dimens.spacing8)
            .padding(bottom = SliceTheme.dimens.spacing12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is inset by spacing12 horizontally, which is less than the spacing24 used by
        // the title, the message and the buttons.
        BaseBottomSheetContent(
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing12),
            isInverse = isInverse,
            actionIcon = actionIcon,
            contentTitle = contentTitle,
        )

        InfoTitleAndMessage(infoTitle, message, isInverse)

        InfoItemsContent(infoItems, isInverse)

        // Both texts are checked first, so the two-button layout wins whenever both are set. With
        // only one text, a single button is shown, styled PrimaryShop for the primary text or
        // Secondary for the secondary text. With neither, nothing is drawn below the items.
        if (primaryButtonText != null && secondaryButtonText != null) {
            TwoButtonsContent(
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                isInverse = isInverse
            )
        } else if (primaryButtonText != null) {
            // A single button is placed straight into the outer Column, without the spacing16
            // vertical padding that TwoButtonsContent wraps around its pair.
            SingleButtonContent(
                text = primaryButtonText,
                style = ButtonStyle.PrimaryShop,
                isInverse = isInverse,
                onButtonClick = onPrimaryButtonClick
            )
        } else if (secondaryButtonText != null) {
            SingleButtonContent(
                text = secondaryButtonText,
                style = ButtonStyle.Secondary,
                isInverse = isInverse,
                onButtonClick = onSecondaryButtonClick
            )
        }
    }
}

@Composable
private fun InfoTitleAndMessage(
    title: String,
    message: String,
    isInverse: Boolean = false
) {
    // The padding comes before fillMaxWidth, so the column spans the full width while its text is
    // inset by spacing24 on each side.
    Column(
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(vertical = SliceTheme.dimens.spacing20)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is shown upper-cased through the library's upperCase helper, in action colors
        // that set it apart from the subtler message below.
        Text(
            text = title.upperCase(),
            color = if (isInverse) {
                SliceTheme.colors.actionPrimaryInverse
            } else {
                SliceTheme.colors.actionPrimary
            },
            style = SliceTheme.typography.headline22,
        )
        Text(
            text = message,
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing12),
            color = if (isInverse) {
                SliceTheme.colors.contentSubtleInverse
            } else {
                SliceTheme.colors.contentSubtle
            },
            style = SliceTheme.typography.body17
        )
    }
}

@Composable
private fun TwoButtonsContent(
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    isInverse: Boolean = false
) {
    // Stacks primary above secondary with the same styles as the single-button cases, inside
    // spacing16 vertical padding.
    Column(
        modifier = Modifier
            .padding(vertical = SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SingleButtonContent(
            text = primaryButtonText,
            style = ButtonStyle.PrimaryShop,
            isInverse = isInverse,
            onButtonClick = { onPrimaryButtonClick?.invoke() }
        )
        // Fixed spacing8 gap between the two buttons.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing8))
        SingleButtonContent(
            text = secondaryButtonText,
            style = ButtonStyle.Secondary,
            isInverse = isInverse,
            onButtonClick = { onSecondaryButtonClick?.invoke() }
        )
    }
}

@Composable
private fun InfoItemsContent(
    infoItems: List<InfoListItemModel>,
    isInverse: Boolean
) {
    // An empty list draws nothing at all, not even the trailing spacer, so the buttons follow the
    // message directly.
    if (infoItems.isNotEmpty()) {
        // Items are drawn in list order with no extra padding here. Any inset comes from
        // StandardListItem and the configuration each item carries.
        infoItems.forEach { item ->
            StandardListItem(
                itemModel = item.item,
                itemConfiguration = item.config,
                isInverse = isInverse,
            )
        }
        // A single spacing20 gap after the last item separates the list from the buttons.
        Spacer(
            modifier = Modifier
                .height(SliceTheme.dimens.spacing20)
        )
    }
}

@Composable
private fun SingleButtonContent(
    text: String,
    style: ButtonStyle,
    isInverse: Boolean = false,
    onButtonClick: (() -> Unit)? = null
) {
    // State and size are always Default here, so callers can choose only the text, style, inverse
    // flag and click. fillMaxWidth comes before padding, so the button spans the width minus
    // spacing24 on each side.
    SliceTextButton(
        text = text,
        state = ButtonState.Default,
        size = ButtonSize.Default,
        style = style,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
        isInverse = isInverse,
        onClick = { onButtonClick?.invoke() }
    )
}

/**
 * Only the primary text is given, so this preview and its inverse twin exercise the single
 * PrimaryShop button branch. The close action icon has a no-op click.
 */
@Preview
@Composable
private fun InfoBottomSheetContentSingleButtonPreview() {
    SliceAppTheme {
        InfoBottomSheetContent(
            isInverse = false,
            actionIcon = ActionIcon(com.torrovik.components.library.R.drawable.acl_ic_close, "Close icon") {},
            contentTitle = "Default Content Title",
            infoTitle = "Some title",
            message = "Some dummy message",
            primaryButtonText = "Default Action",
            onPrimaryButtonClick = { }
        )
    }
}

@Preview
@Composable
private fun InfoBottomSheetContentSingleButtonPreviewInverse() {
    SliceAppTheme {
        InfoBottomSheetContent(
            isInverse = true,
            actionIcon = ActionIcon(com.torrovik.components.library.R.drawable.acl_ic_close, "Close icon") {},
            contentTitle = "Default Content Title",
            infoTitle = "Some title",
            message = "Some dummy message",
            primaryButtonText = "Default Action",
            onPrimaryButtonClick = { }
        )
    }
}

/**
 * With actionIcon null, the header is drawn without an icon. Setting both texts selects the
 * two-button layout.
 */
@Preview
@Composable
private fun InfoBottomSheetContentTwoButtonNoClosePreview() {
    SliceAppTheme {
        InfoBottomSheetContent(
            isInverse = false,
            actionIcon = null,
            contentTitle = "Default Content Title",
            infoTitle = "Some title",
            message = "Some dummy message",
            primaryButtonText = "Onboarding Action",
            onPrimaryButtonClick = { },
            secondaryButtonText = "Secondary Action",
            onSecondaryButtonClick = { }
        )
    }
}

@Preview
@Composable
private fun InfoBottomSheetContentTwoButtonNoClosePreviewInverse() {
    SliceAppTheme {
        InfoBottomSheetContent(
            isInverse = true,
            actionIcon = null,
            contentTitle = "Default Content Title",
            infoTitle = "Some title",
            message = "Some dummy message",
            primaryButtonText = "Onboarding Action",
            onPrimaryButtonClick = { },
            secondaryButtonText = "Secondary Action",
            onSecondaryButtonClick = { }
        )
    }
}

/**
 * isInverse is left at its default of false. This is the only preview that passes list items, so
 * it shows the list followed by the spacing20 gap.
 */
@Composable
@Preview
private fun InfoBottomSheetContentWithInfoItems() {
    SliceAppTheme {
        InfoBottomSheetContent(
            actionIcon = null,
            contentTitle = "Content Title",
            infoTitle = "Info Title",
            message = "Info Message",
            infoItems = infoItems(),
            primaryButtonText = "Primary button",
            onPrimaryButtonClick = { },
            secondaryButtonText = "Secondary button",
            onSecondaryButtonClick = { }
        )
    }
}

/**
 * The range 0..2 is inclusive, so this yields three identical entries; the index is ignored. Each
 * entry pairs the same sample item with a chevron configuration using the info drawable.
 */
fun infoItems(): List<InfoListItemModel> {
    return (0..2).map {
        InfoListItemModel(
            defaultItem(),
            StandardItemConfiguration.Chevron(
                com.torrovik.components.library.R.drawable.acl_ic_info
            )
        )
    }
}

/**
 * Shared sample item with only a title and a subtitle, reused for every entry that infoItems
 * builds.
 */
private fun defaultItem() = StandardItem(
    title = "title",
    subtitle = "Subtitle"
)
