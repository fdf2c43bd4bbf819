/*
 * Shows an empty-search message: an uppercased header above an explanatory body, both read from
 * string resources and styled from SliceTheme. The column pads its content by spacing24, separates
 * the two texts by spacing12 and centers each one horizontally.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

@Composable
fun NoResults(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(SliceTheme.dimens.spacing24),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header string is uppercased at runtime, so the displayed casing does not depend on
        // how the resource is written.
        Text(
            text = stringResource(R.string.search_no_result_header)
                .uppercase(),
            style = SliceTheme.typography.headline16.copy(
                color = SliceTheme.colors.content
            )
        )
        // Only the message sets TextAlign.Center, so a message that wraps onto several lines keeps
        // each line centered within its own width.
        Text(
            text = stringResource(R.string.search_no_result_message),
            style = SliceTheme.typography.body15.copy(
                color = SliceTheme.colors.contentSubtle
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun NoResultsPreview() {
    ShopFeatureTheme {

    }
}
