/*
 * Previews TextArea in three states inside a start-aligned column spaced by the theme's spacing8:
 * placeholder only, holding text, and read-only holding text. Each onValueChange is an empty
 * lambda, so nothing records edits.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

@Suppress("FunctionName")
@Composable
internal fun TextAreaStatesPreview() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
    ) {
        TextArea(
            placeholder = "Lorem Ipsum",
            onValueChange = {},
        )

        TextArea(
            state = "Lorem Ipsum",
            placeholder = "Lorem Ipsum",
            onValueChange = {},
        )

        // Same text as the row above, with readOnly = true as the only change.
        TextArea(
            state = "Lorem Ipsum",
            placeholder = "Lorem Ipsum",
            readOnly = true,
            onValueChange = {},
        )
    }
}
