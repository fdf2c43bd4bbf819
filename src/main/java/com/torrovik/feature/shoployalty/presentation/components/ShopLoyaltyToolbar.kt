/*
 * Renders the feature's title as one centred, upper-cased line of white headline text that spans
 * the full width with 16-step padding. The preview places it on a red column, because the white
 * text would not show on a plain background.
 */
package com.torrovik.feature.shoployalty.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shoployalty.presentation.R

/**
 * Keeps the title to a single line, so a longer translation is clipped rather than wrapped.
 */
private const val TITLE_MAX_LINES = 1

@Composable
fun ShopLoyaltyToolbar(
    modifier: Modifier = Modifier
) {
    // Kotlin's uppercase() is locale-invariant, so the resource text is upper-cased the same way
    // on every device locale.
    val title = stringResource(id = R.string.shop_loyalty_title).uppercase()

    // The caller's modifier comes first, so the full width and padding are applied after whatever
    // the caller supplies.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing16),
        text = title,
        style = SliceTheme.typography.headline16.copy(color = SliceTheme.colors.contentWhite),
        maxLines = TITLE_MAX_LINES,
        textAlign = TextAlign.Center
    )
}

@Composable
@Preview
private fun Preview() {
    // The toolbar reads SliceTheme dimens, typography and colours, so the preview wraps it in the
    // app theme.
    SliceAppTheme {
        Column(
            modifier = Modifier.background(color = Color.Red),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShopLoyaltyToolbar()
        }
    }
}
