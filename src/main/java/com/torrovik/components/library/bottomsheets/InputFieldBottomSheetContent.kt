/*
 * Renders a bottom-sheet body with a title header, one text input and a full-width submit button.
 * The public composable packs the input settings into an InputFieldConfig and the inverse flag
 * into composition locals, so the private field and button composables read them instead of taking
 * parameters. Text and button state are remembered inside the Column. Each edit updates both, and
 * a click passes the current text to onButtonClick only when it is not blank. The preview helpers
 * render the sheet in default and inverse modes.
 */
package com.torrovik.components.library.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.formelements.inputfield.InputField
import com.torrovik.components.library.formelements.inputfield.InputFieldStyle
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun InputFieldBottomSheetContent(
    title: String,
    buttonLabel: String,
    hint: String = "",
    @DrawableRes startIconResId: Int? = null,
    startIconContentDescription: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    isInverse: Boolean = false,
    actionIcon: ActionIcon? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onButtonClick: ((String) -> Unit)? = null,
) {
    // Built anew on each recomposition. Because it is a data class and compositionLocalOf compares
    // values structurally by default, an equal config does not invalidate the composables that
    // read it.
    val config = InputFieldConfig(
        hint = hint,
        buttonLabel = buttonLabel,
        keyboardType = keyboardType,
        startIconResId = startIconResId,
        startIconContentDescription = startIconContentDescription
    )
    // Every reader of these locals must sit inside this block. Outside it they get the defaults:
    // an empty config and false.
    CompositionLocalProvider(
        LocalInputFieldConfig provides config,
        LocalIsInverseFlag provides isInverse
    ) {
        Column(
            modifier = Modifier
                .background(
                    if (LocalIsInverseFlag.current) {
                        SliceTheme.colors.backgroundInverse
                    } else {
                        SliceTheme.colors.background
                    }
                )
                .padding(
                    start = SliceTheme.dimens.spacing12,
                    end = SliceTheme.dimens.spacing12,
                    top = SliceTheme.dimens.spacing8,
                    bottom = SliceTheme.dimens.spacing20
                )
        ) {
            BaseBottomSheetContent(
                isInverse = LocalIsInverseFlag.current,
                actionIcon = actionIcon,
                contentTitle = title
            )
            // Starts as "" while buttonState starts as Default, so the button is enabled before
            // any typing. The click handler below covers that case.
            var text by remember { mutableStateOf("") }
            var buttonState: ButtonState by remember { mutableStateOf(ButtonState.Default) }

            InputFieldContent(
                text = text,
                visualTransformation = visualTransformation,
            ) {
                text = it
                // isBlank counts whitespace as empty, so typing "  " disables the button just as
                // clearing the field does.
                buttonState = if (it.isBlank()) {
                    ButtonState.Disabled
                } else {
                    ButtonState.Default
                }
            }
            // The lambda reads the text delegate when clicked, so it sees the latest input. For
            // example, clicking with text "" sets the state to Disabled and skips the callback,
            // while "abc" calls onButtonClick("abc").
            UpdateButtonContent(buttonState) {
                // Blank input disables the button instead of submitting.
                if (text.isBlank()) {
                    buttonState = ButtonState.Disabled
                } else {
                    onButtonClick?.invoke(text)
                }
            }
        }
    }
}

@Composable
private fun InputFieldContent(
    text: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChanged: (String) -> Unit,
) {
    // Hint, icon and keyboard type come from the local that InputFieldBottomSheetContent provides.
    // The text and callback come from the caller, so the field stays controlled: the value shown
    // only changes when the caller updates text.
    val config: InputFieldConfig = LocalInputFieldConfig.current
    InputField(
        text = text,
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing12),
        hint = config.hint,
        style = InputFieldStyle.Default,
        startIconResId = config.startIconResId,
        startIconContentDescription = config.startIconContentDescription,
        keyboardType = config.keyboardType,
        isInverse = LocalIsInverseFlag.current,
        onTextChanged = onTextChanged,
        visualTransformation = visualTransformation,
    )
}

@Composable
private fun UpdateButtonContent(
    state: ButtonState,
    onClick: () -> Unit,
) {
    // The label comes from the config local, but the state is passed in. A Disabled state
    // therefore reflects the last edit or click handled by the caller.
    SliceTextButton(
        text = LocalInputFieldConfig.current.buttonLabel,
        state = state,
        style = ButtonStyle.PrimarySlice,
        size = ButtonSize.Default,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing12)
            .padding(top = SliceTheme.dimens.spacing20),
        isInverse = LocalIsInverseFlag.current,
        onClick = onClick,
    )
}

/**
 * Groups the parameters that only InputFieldContent and UpdateButtonContent need. The defaults are
 * what readers get with no provider present.
 */
private data class InputFieldConfig(
    val hint: String = "",
    val buttonLabel: String = "",
    val keyboardType: KeyboardType = KeyboardType.Text,
    @DrawableRes val startIconResId: Int? = null,
    val startIconContentDescription: String = "",
)

/**
 * Readers of these locals recompose when a provided value changes.
 */
private val LocalInputFieldConfig = compositionLocalOf { InputFieldConfig() }
private val LocalIsInverseFlag = compositionLocalOf { false }

@Composable
private fun InputFieldBottomSheetPreviewDefault() {
    // Both wrappers call one shared helper and differ only in the inverse flag.
    InputFieldBottomSheetPreview(false)
}

@Composable
private fun InputFieldBottomSheetPreviewInverse() {
    InputFieldBottomSheetPreview(true)
}

@Composable
private fun InputFieldBottomSheetPreview(isInverse: Boolean) {
    SliceAppTheme {
        // onButtonClick is left null, so clicking with non-blank text calls nothing.
        InputFieldBottomSheetContent(
            title = "Title",
            buttonLabel = "Save",
            hint = "Lorem ipsum",
            isInverse = isInverse,
            actionIcon = ActionIcon(
                drawableRes = com.torrovik.components.library.R.drawable.acl_ic_close,
                contentDescription = "close icon",
                onClick = {},
            )
        )
    }
}
