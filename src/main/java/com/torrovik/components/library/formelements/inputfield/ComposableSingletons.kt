/*
 * Sample composable lambdas that lay out the search and text-area inputs in their visual states,
 * each as a start-aligned column spaced by SliceTheme.dimens.spacing8. lambda1 and lambda2 each
 * show the same four SearchInputField cases: no text or fixed text, with focused left to its
 * default or set to false. lambda2 adds expanded = true to all four. TextAreaKt holds an empty
 * lambda and a column of TextArea samples. Every callback drops its input, so nothing here feeds
 * new values back to the fields.
 */
package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object ComposableSingletons {
    /**
     * Declared var, so any code in the module can swap this sample for another composable before
     * it is invoked.
     */
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = SliceTheme.dimens.spacing8,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Omits searchTextFieldValue, so this case leaves the text to the field's default and
            // the placeholder label can show.
            SearchInputField(
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
            )
            // Same as the first case but with a fixed value, so the placeholder is set next to
            // real text.
            SearchInputField(
                searchTextFieldValue = "Riverside Trattoria",
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
            )
            // Sets focused to false against the empty case above.
            SearchInputField(
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                focused = false,
            )
            // Pairs filled text with focused = false, completing the four combinations.
            SearchInputField(
                searchTextFieldValue = "Riverside Trattoria",
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                focused = false,
            )
        }
    }

    /**
     * Mirrors lambda1 case for case, differing only by expanded = true on each field.
     */
    var lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = SliceTheme.dimens.spacing8,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            SearchInputField(
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                expanded = true,
            )
            SearchInputField(
                searchTextFieldValue = "Riverside Trattoria",
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                expanded = true,
            )
            SearchInputField(
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                focused = false,
                expanded = true,
            )
            SearchInputField(
                searchTextFieldValue = "Riverside Trattoria",
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                focused = false,
                expanded = true,
            )
        }
    }

    /**
     * Groups the TextArea samples apart from the search-field lambdas.
     */
    internal object TextAreaKt {
        /**
         * Renders nothing when invoked.
         */
        internal val lambda_1: @Composable () -> Unit = {}

        // TextArea samples stacked in a column
        internal val lambda_2: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
                horizontalAlignment = Alignment.Start
            ) {
                // Baseline with a label only, no hint and no error flag.
                TextArea(
                    onValueChange = {},
                    label = "Lorem Ipsum",
                    enabled = true
                )
                // Adds a hint to the baseline.
                TextArea(
                    onValueChange = {},
                    label = "Lorem Ipsum",
                    hint = "Lorem Ipsum",
                    enabled = true
                )
                // Same as the hint case with isError = true, so the error state shows with label
                // and hint.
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
