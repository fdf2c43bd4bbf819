package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.torrovik.components.library.theme.SliceTheme

/**
 * Preview content held as fixed values, so each lambda is created once and reused rather than
 * rebuilt per call.
 */
internal object ComposableSingletons {
    internal object TextAreaKt {
        /**
         * Empty content; composes nothing.
         */
        internal val lambda_1: @Composable () -> Unit = {}

        // TextArea samples stacked in a column
        internal val lambda_2: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
                horizontalAlignment = Alignment.Start
            ) {
                // Each sample adds one parameter to the one before it: label only, then a hint,
                // then the error flag.
                TextArea(
                    onValueChange = {},
                    label = "Lorem Ipsum",
                    enabled = true
                )
                TextArea(
                    onValueChange = {},
                    label = "Lorem Ipsum",
                    hint = "Lorem Ipsum",
                    enabled = true
                )
                TextArea(
                    onValueChange = {},
                    label = "Lorem Ipsum",
                    hint = "Lorem Ipsum",
                    isError = true,
                    enabled = true
                )
            }
        }
    }
}
