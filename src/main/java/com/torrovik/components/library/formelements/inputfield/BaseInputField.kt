/*
 * Draws a themed text input on top of BasicTextField, with an optional start icon, a hint, a clear
 * or valid end icon, and a character counter for expanded text areas. BaseInputField remembers one
 * interaction source and derives focus from it. That focus drives the outer modifier's background
 * and outline colors, and it also decides inside the decoration box whether the clear icon
 * appears. Every edit passes through restrictToMaxLength before reaching the caller, so the field
 * shows only the text the caller passes back in. The mode sets height, single-line behaviour, the
 * text box's padding and alignment, and whether a counter is drawn.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import com.torrovik.components.library.R
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme

/**
 * Stateless: the field holds no text of its own, and a change becomes visible only when the caller
 * stores the value from onTextChanged and passes it back as text. A null keyboard-action callback
 * is handed to KeyboardActions as is.
 */
@Composable
fun BaseInputField(
    modifier: Modifier = Modifier,
    text: String = "",
    textStyle: TextStyle,
    hint: String,
    isEnabled: Boolean,
    mode: InputFieldMode = InputFieldMode.Default,
    state: InputFieldState = InputFieldState.Default,
    @DrawableRes startIconResId: Int? = null,
    startIconContentDescription: String = "",
    endAction: InputFieldEndAction = InputFieldEndAction.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    inputFieldColors: InputFieldColors = InputFieldDefaults.defaultColors(),
    visualTransformation: VisualTransformation,
    onDoneEvent: (KeyboardActionScope.() -> Unit)? = null,
    onNextEvent: (KeyboardActionScope.() -> Unit)? = null,
    onSearchEvent: (KeyboardActionScope.() -> Unit)? = null,
    onTextChanged: (String) -> Unit
) {
    // Remembered so the same source survives recomposition. BasicTextField emits focus
    // interactions into it, and collectIsFocusedAsState reads them back, so a fresh source on each
    // pass would lose the focus state.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    val isFocused by interactionSource.collectIsFocusedAsState()

    val finalModifier = buildModifier(
        mode = mode,
        colors = inputFieldColors,
        isFocused = isFocused,
        state = state,
        modifier = modifier
    )

    // Only the entered text takes the enabled-dependent color. The hint is drawn with the original
    // textStyle and a color from hintColor instead.
    val textColorStyle = textStyle.copy(
        color = inputFieldColors.textColor(isEnabled).value
    )

    val finalKeyboardOptions = KeyboardOptions(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = imeAction
    )

    val keyboardActions = KeyboardActions(
        onDone = onDoneEvent,
        onNext = onNextEvent,
        onSearch = onSearchEvent
    )

    // singleLine is true only for InputFieldMode.Default, so both TextArea modes accept line
    // breaks. The decoration box draws everything around innerTextField, which is the editable
    // text itself.
    BasicTextField(
        value = text,
        onValueChange = { newValue ->
            restrictToMaxLength(mode, newValue, onTextChanged)
        },
        modifier = finalModifier,
        enabled = isEnabled,
        textStyle = textColorStyle,
        keyboardOptions = finalKeyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = mode is InputFieldMode.Default,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(inputFieldColors.cursorColor().value),
        decorationBox = { innerTextField ->
            BaseInputFieldContent(
                startIconResId,
                startIconContentDescription,
                inputFieldColors,
                text,
                endAction,
                state,
                mode,
                hint,
                textStyle,
                innerTextField,
                isFocused
            )
        }
    )
}

/**
 * Rejects an over-long edit as a whole rather than truncating it. For example, with maxLength 10
 * and ten characters already entered, typing one more gives 11, so onTextChanged is not called and
 * the field keeps the old ten. Pasting fifteen characters into an empty field is dropped the same
 * way. Other modes pass every value through unchanged.
 */
private fun restrictToMaxLength(
    mode: InputFieldMode,
    newValue: String,
    onTextChanged: (String) -> Unit,
) {
    if (mode is InputFieldMode.TextArea.Expanded && newValue.length > mode.maxLength) return
    onTextChanged(newValue)
}

/**
 * Lays out a horizontal row: the optional start icon, then a weighted box that fills the remaining
 * width and stacks the hint, the editable text and the counter, then the end icon.
 */
@Composable
private fun BaseInputFieldContent(
    @DrawableRes startIconResId: Int?,
    startIconContentDescription: String,
    colors: InputFieldColors,
    text: String,
    endAction: InputFieldEndAction,
    state: InputFieldState,
    mode: InputFieldMode,
    hint: String,
    textStyle: TextStyle,
    innerTextField: @Composable () -> Unit,
    isFocused: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SliceTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BaseInputStartIcon(
            startIconResId = startIconResId,
            contentDescription = startIconContentDescription,
            colors = colors
        )
        // The start gap of 12 appears only when a start icon exists. The end gap of 4 follows
        // isEndIconShown, which does not look at focus. So an unfocused, non-empty field with a
        // Clear action still gets the gap even though no clear icon is drawn.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    start =
                    if (startIconResId != null) SliceTheme.dimens.spacing12
                    else SliceTheme.dimens.spacing0,
                    end =
                    if (isEndIconShown(text, endAction, state)) SliceTheme.dimens.spacing4
                    else SliceTheme.dimens.spacing0
                ),
            contentAlignment = Alignment.TopStart
        ) {
            val boxModifier = generateTextBoxModifier(mode)
            // The hint and the editable text use the same boxModifier, so they occupy the same
            // spot. The hint is composed first, which puts the text box above it in the stack.
            if (text.isEmpty()) {
                Box(
                    modifier = boxModifier,
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = hint,
                        color = colors.hintColor().value,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle
                    )
                }
            }

            Box(
                modifier = boxModifier,
                contentAlignment = Alignment.Center,
            ) {
                innerTextField()
            }

            // Shows the current length against the limit, for example "7/200" for seven characters
            // with maxLength 200. It is pinned to the bottom-end corner of the weighted box.
            if (mode is InputFieldMode.TextArea.Expanded) {
                Text(
                    text = text.length.toString() + "/" + mode.maxLength,
                    modifier = Modifier
                        .padding(
                            bottom = SliceTheme.dimens.spacing16
                        )
                        .align(Alignment.BottomEnd),
                    color = colors.hintColor().value,
                    style = SliceTheme.typography.textFieldCount
                )
            }
        }

        // Receives the live focus value, which is why the clear icon appears only while the field
        // is focused.
        BaseInputFieldEndIcon(
            text = text,
            isFocused = isFocused,
            endAction = endAction,
            colors = colors,
            state = state
        )
    }
}

@Composable
private fun BaseInputStartIcon(
    @DrawableRes startIconResId: Int?,
    contentDescription: String,
    colors: InputFieldColors
) {

    if (startIconResId != null) {
        SliceIcon(
            resId = startIconResId,
            size = IconSize.Small,
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(
                    vertical = SliceTheme.dimens.spacing2
                ),
            tint = colors.startIconColor().value
        )
    }
}

/**
 * The when picks the first matching branch, so the clear icon takes precedence over the valid
 * icon. Clear appears only when the text is non-empty, the field is focused and the action is
 * Clear. Otherwise a Valid state shows the medium valid icon, and in every other case nothing is
 * drawn.
 */
@Composable
private fun BaseInputFieldEndIcon(
    text: String,
    isFocused: Boolean,
    endAction: InputFieldEndAction,
    colors: InputFieldColors,
    state: InputFieldState
) {
    when {
        text.isNotEmpty() && isFocused && endAction is InputFieldEndAction.Clear -> {
            Box(
                modifier = Modifier
                    .clickable {
                        // Only forwards the click. Emptying the field is left to the caller's
                        // handler, which must pass an empty text back.
                        endAction.onClearClick()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                SliceIcon(
                    resId = R.drawable.acl_ic_close,
                    size = IconSize.Small,
                    contentDescription = stringResource(id = R.string.acl_accessibility_clear),
                    modifier = Modifier
                        .padding(
                            vertical = SliceTheme.dimens.spacing2
                        ),
                    tint = colors.endIconColor().value
                )
            }
        }

        state == InputFieldState.Valid -> {
            SliceIcon(
                resId = R.drawable.acl_ic_valid,
                size = IconSize.Medium,
                contentDescription = stringResource(id = R.string.acl_accessibility_valid),
                tint = colors.validColor().value
            )
        }
    }
}

/**
 * The caller's modifier comes first in the chain, so any padding it carries sits outside the
 * background and border. Background and border share one shape, so the fill and the outline line
 * up. Both colors depend on focus, and the outline also depends on state.
 */
@Composable
@Suppress("PrimaryParameterValue")
@SuppressWarnings("detekt.ModifierClickableOrder", "detekt.ModifierComposedMaterial")
private fun buildModifier(
    mode: InputFieldMode,
    colors: InputFieldColors,
    isFocused: Boolean,
    state: InputFieldState,
    modifier: Modifier = Modifier
): Modifier {
    // Each mode maps to its own height from the theme. Expanded is matched with is because it
    // carries maxLength, while the other two are compared directly.
    val modifierHeight = when (mode) {
        InputFieldMode.Default -> SliceTheme.dimens.inputField.defaultHeight
        InputFieldMode.TextArea.Default -> SliceTheme.dimens.inputField.textAreaHeight
        is InputFieldMode.TextArea.Expanded -> SliceTheme.dimens.inputField.textAreaExpandedHeight
    }

    return modifier
        .height(modifierHeight)
        .background(
            color = colors.backgroundColor(isFocused).value,
            shape = SliceBorders.standardBorderShape()
        )
        .border(
            width = SliceTheme.dimens.inputField.borderWidth,
            color = colors.outlineColor(isFocused, state).value,
            shape = SliceBorders.standardBorderShape()
        )
}

/**
 * For Default, the text box has no vertical padding and is centered at the start, so the single
 * line sits in the middle of the field. Both TextArea modes get 16 of vertical padding and
 * top-start alignment, so multi-line text starts at the top. The minimum height applies in every
 * mode.
 */
@Composable
private fun BoxScope.generateTextBoxModifier(mode: InputFieldMode) =
    Modifier
        .defaultMinSize(minHeight = SliceTheme.dimens.inputField.minTextHeight)
        .padding(
            vertical =
            if (mode == InputFieldMode.Default) SliceTheme.dimens.spacing0
            else SliceTheme.dimens.spacing16
        )
        .align(
            if (mode == InputFieldMode.Default) Alignment.CenterStart
            else Alignment.TopStart
        )

/**
 * Because && binds tighter than ||, this reads as (non-empty text with a Clear action) or a Valid
 * state. The result only sizes the end gap in BaseInputFieldContent.
 */
@Suppress("ReturnCount")
private fun isEndIconShown(
    text: String,
    endAction: InputFieldEndAction,
    state: InputFieldState
) = text.isNotEmpty() && endAction is InputFieldEndAction.Clear
        || state is InputFieldState.Valid
