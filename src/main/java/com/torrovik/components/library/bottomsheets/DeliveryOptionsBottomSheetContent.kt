/*
 * Builds the body of a bottom sheet where the user picks a delivery option from a segmented
 * control and types free-text instructions, then submits both with one button. The typed text
 * lives in local remembered state. Option changes go straight to the caller through
 * onDeliveryOptionChanged. On click, the selected option is not tracked here but read back from
 * the isChecked flags of itemModels. The private previews feed sample items through one shared
 * preview function, once with the default colours and once with the inverse colours.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.inputfield.TextAreaExpanded
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControl
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItem
import com.torrovik.components.library.formelements.segmentedcontrol.SegmentedControlItemType
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Draws a header, the options, an optional title, the text area and a button in a padded column.
 * isInverse switches every colour pair, and hint, maxCount and isError are passed unchanged to the
 * text area. onButtonClick receives the current text together with the checked item.
 */
@Composable
fun DeliveryOptionsBottomSheetContent(
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    contentTitle: String? = null,
    itemModels: List<SegmentedControlItem>,

    itemsType: SegmentedControlItemType = SegmentedControlItemType.DEFAULT,

    textTitle: String = "",
    text: String = "",
    hint: String = "",
    maxCount: Int = 100,
    isError: Boolean = false,
    buttonLabel: String,
    onButtonClick: (String, SegmentedControlItem) -> Unit,
    onDeliveryOptionChanged: (SegmentedControlItem) -> Unit
) {
    val backgroundColor = if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background

    // The text starts from the text argument only on first composition. Because remember has no
    // key, a later call with a different text argument does not replace what the user has typed.
    val currentText = remember { mutableStateOf(text) }
    // Writing into the state object triggers recomposition, which is how the text area shows each
    // new keystroke.
    val onTextChanged: (String) -> Unit = { newText ->
        currentText.value = newText
    }

    Column(
        modifier = Modifier
            .background(backgroundColor)
            .padding(
                start = SliceTheme.dimens.spacing12,
                top = SliceTheme.dimens.spacing8,
                end = SliceTheme.dimens.spacing12,
                bottom = SliceTheme.dimens.spacing8
            )
    ) {
        BaseBottomSheetContent(
            isInverse = isInverse,
            actionIcon = actionIcon,
            contentTitle = contentTitle
        )

        // Selection changes are forwarded to the caller and not stored here. The button reads the
        // choice back from the isChecked flags of itemModels, so whatever keeps those flags
        // current decides which item gets submitted.
        SegmentedControl(
            itemModels = itemModels,
            itemsType = itemsType,
            isInverse = isInverse,
            contentPadding = PaddingValues(start = SliceTheme.dimens.spacing8),
            modifier = Modifier
                .padding(
                    start = SliceTheme.dimens.spacing12,
                    top = SliceTheme.dimens.spacing12,
                    end = SliceTheme.dimens.spacing12,
                    bottom = 0.dp
                ),
            onCheckedChange = onDeliveryOptionChanged
        )

        // isNotBlank also skips titles made only of whitespace, such as "  ", so no empty gap is
        // drawn above the text area.
        if (textTitle.isNotBlank()) {
            Text(
                text = textTitle,
                modifier = Modifier
                    .padding(
                        start = SliceTheme.dimens.spacing12,
                        top = SliceTheme.dimens.spacing20,
                        end = SliceTheme.dimens.spacing12,
                        bottom = 0.dp
                    ),
                color = if (isInverse) SliceTheme.colors.contentInverse else SliceTheme.colors.content,
                style = SliceTheme.typography.itemLabel17,
            )
        }

        TextAreaExpanded(
            modifier = Modifier
                .padding(
                    start = SliceTheme.dimens.spacing12,
                    top = SliceTheme.dimens.spacing12,
                    end = SliceTheme.dimens.spacing12,
                    bottom = 0.dp
                ),
            text = currentText.value,
            hint = hint,
            maxCount = maxCount,
            isError = isError,
            isInverse = isInverse,
            onTextChanged = onTextChanged
        )

        // The button always uses the default state, so it stays enabled whatever the text or the
        // selection is.
        SliceTextButton(
            text = buttonLabel,
            state = ButtonState.Default,
            style = ButtonStyle.PrimarySlice,
            size = ButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SliceTheme.dimens.spacing12,
                    top = SliceTheme.dimens.spacing20,
                    end = SliceTheme.dimens.spacing12,
                    bottom = 0.dp
                ),
            onClick = {
                val currentClickText = currentText.value
                val selectedItem = itemModels.first { it.isChecked }
                onButtonClick.invoke(currentClickText, selectedItem)
            }
        )
    }
}

/**
 * Holds the sample data shared by both previews. isInverse is the only thing that differs between
 * them.
 */
@Preview(showBackground = true)
@Composable
private fun DeliveryOptionsBottomSheetContentPreview(
    isInverse: Boolean = false
) {
    // The first item is marked checked so that the button's lookup in the preview finds a
    // selection.
    val itemModels = listOf(
        SegmentedControlItem(
            icon = R.drawable.acl_ic_home,
            title = "Meet at door",
            isChecked = true
        ),
        SegmentedControlItem(
            icon = R.drawable.acl_ic_loyalty,
            title = "Leave at door"
        )
    )

    DeliveryOptionsBottomSheetContent(
        isInverse = isInverse,
        actionIcon = ActionIcon(
            drawableRes = R.drawable.acl_ic_close,
            contentDescription = stringResource(id = R.string.acl_selector_icon),
            onClick = { }
        ),
        contentTitle = "Delivery options",
        itemModels = itemModels,
        textTitle = "Delivery instructions",
        hint = "Lorem ipsum",
        buttonLabel = "Update",
        onButtonClick = { _, _ -> },
        onDeliveryOptionChanged = { }
    )
}

@Preview(showBackground = true)
@Composable
private fun DeliveryOptionsBottomSheetContentDefaultPreview() {
    // SliceAppTheme is applied here because the shared preview function does not apply it itself.
    SliceAppTheme {
        DeliveryOptionsBottomSheetContentPreview()
    }
}

/**
 * This preview sets a dark preview background to match the inverse colour scheme requested by
 * isInverse = true.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0F0600)
@Composable
private fun DeliveryOptionsBottomSheetContentInversePreview() {
    SliceAppTheme {
        DeliveryOptionsBottomSheetContentPreview(isInverse = true)
    }
}
