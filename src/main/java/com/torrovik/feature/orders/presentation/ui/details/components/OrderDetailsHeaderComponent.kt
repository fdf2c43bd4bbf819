/*
 * Shows a heading block: the header in upper case, optionally followed by a subtler subtitle in a
 * smaller body style. Each text carries a UI test tag that, by default, is the caller's own string
 * in its original casing. Tests therefore match the unchanged header rather than the displayed
 * capitals.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * subtitleTestTag defaults to subtitle, so passing a subtitle alone is enough to show it, while
 * passing null for the tag hides it.
 */
@Composable
fun OrderDetailsHeaderComponent(
    header: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    headerTestTag: String = header,
    subtitleTestTag: String? = subtitle,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Kotlin's uppercase() is locale-independent, so "Corner Slice" always displays as "CORNER
        // SLICE" while its tag stays "Corner Slice".
        Text(
            text = header.uppercase(),
            modifier = Modifier.testTag(headerTestTag),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.headline16,
        )

        // The subtitle is shown only when both its text and its test tag are present
        subtitle?.let { subtitleText ->
            subtitleTestTag?.let { subtitleTag ->
                Text(
                    text = subtitleText,
                    modifier = Modifier.testTag(subtitleTag),
                    color = SliceTheme.colors.contentSubtle,
                    style = SliceTheme.typography.body15,
                )
            }
        }
    }
}

@Preview
@Composable
private fun OrderDetailsHeaderComponentPreview() {
    OrdersTheme {
        OrderDetailsHeaderComponent(
            header = "Corner Slice Kitchen Downtown",
        )
    }
}
