package com.torrovik.components.library.formelements.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

/**
 * Shared composable lambdas. Each stacks four SearchInputField states in one Column, with theme
 * spacing8 between them.
 */
internal object ComposableSingletons {
    /**
     * Order is empty, with text, unfocused empty, unfocused with text. The callbacks ignore all
     * input, so each field keeps its passed value.
     */
    var lambda1: @Composable () -> Unit = {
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
            )
            SearchInputField(
                searchTextFieldValue = "Riverside Trattoria",
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
            )
            // focused = false is the only change from the two calls above.
            SearchInputField(
                searchPlaceholderLabel = "Search for pizza...",
                onCancelClick = {
                },
                onSearchValueChange = {
                },
                focused = false,
            )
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
     * Holds the same four states as lambda1 with expanded = true on each. The two lists differ
     * only in that flag.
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
}
