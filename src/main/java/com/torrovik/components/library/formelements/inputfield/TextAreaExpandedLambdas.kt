/*
 * Builds two composable preview blocks for TextAreaExpanded. Each is a start-aligned column spaced
 * by the theme's spacing8 and holds three fields: placeholder only, with text, and read-only with
 * text. lambda2 repeats the same three fields with success = true. Every onValueChange is an empty
 * lambda, so edits are not kept anywhere.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.torrovik.components.library.theme.SliceTheme

internal object TextAreaExpandedLambdas {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            // Without a state argument, this row shows only the placeholder.
            TextAreaExpanded(
                placeholder = "Lorem Ipsum",
                maxChars = 100,
                onValueChange = {},
            )

            // maxChars stays 100 in every field, so the rows differ only in state, readOnly and
            // success.
            TextAreaExpanded(
                state = "Lorem Ipsum",
                placeholder = "Lorem Ipsum",
                maxChars = 100,
                onValueChange = {},
            )

            // Differs from the row above only by readOnly = true.
            TextAreaExpanded(
                state = "Lorem Ipsum",
                placeholder = "Lorem Ipsum",
                maxChars = 100,
                readOnly = true,
                onValueChange = {},
            )
        }
    }

    /**
     * Mirrors lambda1 row for row, adding success = true to each field.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        ) {
            TextAreaExpanded(
                placeholder = "Lorem Ipsum",
                maxChars = 100,
                success = true,
                onValueChange = {},
            )

            TextAreaExpanded(
                state = "Lorem Ipsum",
                placeholder = "Lorem Ipsum",
                maxChars = 100,
                success = true,
                onValueChange = {},
            )

            TextAreaExpanded(
                state = "Lorem Ipsum",
                placeholder = "Lorem Ipsum",
                maxChars = 100,
                readOnly = true,
                success = true,
                onValueChange = {},
            )
        }
    }
}
