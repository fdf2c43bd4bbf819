/*
 * Builds a search field by handing everything to BaseInputField, with a fixed leading search icon,
 * a clear button at the end and the Search keyboard action. Text, hint, enablement, capitalization
 * and visual transformation pass straight through. The field keeps no state of its own, so the
 * caller owns the text: it must apply updates from onTextChanged and empty the text in
 * onClearClick. Two previews show the default and inverse color variants inside SliceAppTheme.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import com.torrovik.components.library.R
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * onClearClick and onTextChanged have no defaults because the field cannot change its own text.
 * onSearchEvent defaults to null, and then no keyboard-action handler reaches BaseInputField.
 */
@Composable
fun SearchInputField(
    modifier: Modifier = Modifier,
    text: String = "",
    hint: String = "",
    isInverse: Boolean = false,
    isEnabled: Boolean = true,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onClearClick: () -> Unit,
    onSearchEvent: ((KeyboardActionScope) -> Unit)? = null,
    onTextChanged: (String) -> Unit
) {
    // isInverse only picks between InputFieldDefaults.inverseColors and defaultColors. The search
    // callback is passed under BaseInputField's onNextEvent parameter, next to ImeAction.Search.
    BaseInputField(
        modifier = modifier,
        text = text,
        textStyle = SliceTheme.typography.inputFieldText,
        hint = hint,
        startIconResId = R.drawable.acl_ic_search_24,
        endAction = InputFieldEndAction.Clear(onClearClick = onClearClick),
        startIconContentDescription = stringResource(R.string.acl_accessibility_search),
        isEnabled = isEnabled,
        inputFieldColors = if(isInverse) InputFieldDefaults.inverseColors() else InputFieldDefaults.defaultColors(),
        imeAction = ImeAction.Search,
        capitalization = capitalization,
        visualTransformation = visualTransformation,
        onNextEvent = onSearchEvent,
        onTextChanged = onTextChanged
    )
}

@SysDevicePreviews
@Composable
private fun SearchInputFieldPreview() {
    SliceAppTheme {
        SearchInputField(
            text = "",
            hint = "Hint text",
            isInverse = false,
            onClearClick = {},
            onTextChanged = {}
        )
    }
}

@SysDevicePreviews
@Composable
private fun SearchInputFieldInversePreview() {
    SliceAppTheme {
        SearchInputField(
            text = "",
            hint = "Hint text",
            isInverse = true,
            onClearClick = {},
            onTextChanged = {}
        )
    }
}
