/*
 * Builds the body of a bottom sheet where the user types multi-line text and submits it with one
 * button. BaseBottomSheetContent draws the header, TextAreaExpanded edits the text, and
 * SliceTextButton sends it back through onButtonClick. The entered text and the button's enabled
 * state are held in remembered state inside the composable. Every edit updates both values, and a
 * click reads whatever text is current at that moment.
 */
package com.torrovik.components.library.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.R
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.inputfield.TextAreaExpanded
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun TextAreaBottomSheetContent(
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    contentTitle: String? = null,
    text: String = "",
    hint: String = "",
    maxCount: Int,
    isError: Boolean = false,
    buttonLabel: String,
    onButtonClick: (String) -> Unit,
) {
    // The remember block has no key, so text is read only on the first composition and later
    // changes to that argument do not replace what the user typed.
    val mutableText = remember { mutableStateOf(text) }
    // The action button stays disabled until the user enters non-blank text
    val buttonState = remember { mutableStateOf(ButtonState.Disabled) }

    // isInverse picks the inverse or the normal background color, and the same flag is passed to
    // the header and the text area.
    Column(
        modifier = Modifier
            .background(if (isInverse) SliceTheme.colors.backgroundInverse else SliceTheme.colors.background)
            .padding(
                horizontal = SliceTheme.dimens.spacing12,
                vertical = SliceTheme.dimens.spacing8
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseBottomSheetContent(
            isInverse = isInverse,
            actionIcon = actionIcon,
            contentTitle = contentTitle)
        // maxCount, isError and hint are passed straight through, and this function applies no
        // limit of its own. On each edit, blank input such as "   " sets the button to Disabled,
        // while " a" sets it to Default.
        TextAreaExpanded(
            modifier = Modifier.padding(
                start = SliceTheme.dimens.spacing12,
                top = SliceTheme.dimens.spacing20,
                end = SliceTheme.dimens.spacing12
            ),
            maxCount = maxCount,
            text = mutableText.value,
            isError = isError,
            isInverse = isInverse,
            hint = hint,
            onTextChanged = { text ->
                buttonState.value = if (text.isBlank()) ButtonState.Disabled else ButtonState.Default
                mutableText.value = text
            }
        )
        // onClick reads mutableText.value when the click happens, so the caller gets the latest
        // edited text rather than the initial text argument.
        SliceTextButton(
            text = buttonLabel,
            state = buttonState.value,
            style = ButtonStyle.PrimarySlice,
            size = ButtonSize.Default,
            onClick = { onButtonClick(mutableText.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SliceTheme.dimens.spacing12,
                    top = SliceTheme.dimens.spacing20,
                    end = SliceTheme.dimens.spacing12
                )
        )
    }
}

/**
 * The isInverse parameter has a default so that both themed previews below can reuse this body
 * with different settings.
 */
@Composable
@Preview
private fun TextAreaBottomSheetContentPreview(
    isInverse: Boolean = false
) {
    TextAreaBottomSheetContent(
        isInverse = isInverse,
        actionIcon = ActionIcon(
            drawableRes = R.drawable.acl_ic_close,
            contentDescription = stringResource(R.string.acl_selector_icon),
            onClick = {}),
        contentTitle = "Title",
        hint = "Lorem Ipsum",
        maxCount = 300,
        buttonLabel = "Update",
        onButtonClick = {},
    )
}

/**
 * Wraps the shared preview in SliceAppTheme with its default, non-inverse settings.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFF)
private fun TextAreaBottomSheetContentDefaultPreview() {
    SliceAppTheme(content = { TextAreaBottomSheetContentPreview() })
}

/**
 * Shows the inverse variant on a black preview background inside SliceAppTheme.
 */
@Composable
@Preview(backgroundColor = 0x000000, showBackground = true)
private fun TextAreaBottomSheetContentInversePreview() {
    SliceAppTheme(content = { TextAreaBottomSheetContentPreview(isInverse = true) })
}
