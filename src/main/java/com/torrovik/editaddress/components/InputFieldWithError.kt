/*
 * Renders a full-width address input with an optional trailing slot laid over its end edge and an
 * error message beneath it. The text, hint, keyboard type, optional test tag and visual state all
 * come from the AddressInputFieldState passed in. Edits go back through its onTextChanged only
 * while they fit within maxLength. A non-null textError both switches the field to its error state
 * and is shown below in the critical color.
 */
package com.torrovik.editaddress.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.torrovik.components.library.formelements.inputfield.InputField
import com.torrovik.components.library.formelements.inputfield.InputFieldState
import com.torrovik.components.library.formelements.inputfield.InputFieldStyle
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.editaddress.model.AddressInputFieldState

@Composable
internal fun InputFieldError(
    fieldState: AddressInputFieldState,
    modifier: Modifier = Modifier,
    additionalComposables:  @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            InputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .let { base -> fieldState.testTag?.let { base.testTag(it) } ?: base },
                hint = fieldState.hint,
                style = InputFieldStyle.Default,
                state = if (fieldState.textError == null) InputFieldState.Default else InputFieldState.Error,
                text = fieldState.text,
                keyboardType = fieldState.keyboardType,
                // Input longer than the field's maximum length is ignored
                onTextChanged = remember(fieldState) {
                    {
                        // Because the shown text comes from fieldState, a dropped change leaves
                        // the field unchanged: with maxLength 5, typing a sixth character never
                        // reaches the callback. The remembered lambda is rebuilt whenever
                        // fieldState changes by equality.
                        if (it.length <= fieldState.maxLength) {
                            fieldState.onTextChanged.invoke(it)
                        }
                    }
                }
            )

            // This Box is placed after the InputField, so it draws on top of the field's end edge,
            // centered vertically.
            Box(
                modifier = Modifier.align(Alignment.CenterEnd),
                contentAlignment = Alignment.TopStart
            ) {
                additionalComposables()
            }
        }

        // When textError is null, no error row takes space.
        fieldState.textError?.let { error ->
            Text(
                text = error,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing16),
                color = SliceTheme.colors.contentCritical,
                textAlign = TextAlign.Start,
                style = SliceTheme.typography.body15
            )
        }
    }
}
