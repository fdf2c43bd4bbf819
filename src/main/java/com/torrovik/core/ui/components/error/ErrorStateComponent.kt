/*
 * Draws an error message beside a retry link in a bordered row, styled from the theme's dimensions
 * and colours. A preview renders it once per sample state from the preview provider.
 */
package com.torrovik.core.ui.components.error

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.link.LinkSize
import com.torrovik.components.library.link.LinkState
import com.torrovik.components.library.link.LinkStyle
import com.torrovik.components.library.link.SliceLink
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * The caller's modifier comes first in the chain, so anything it adds sits outside the border. The
 * link's click is passed straight to onRetry.
 */
@Composable
fun ErrorStateComponent(
    errorState: ErrorState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Puts the theme in scope so dimens and colors can be read without a prefix.
    with(SliceTheme) {
        // The border comes before the padding, so the 24-unit padding is inside the drawn border.
        Row(
            modifier = modifier
                .border(
                    width = dimens.spacing2,
                    color = colors.surfaceInset,
                    shape = SliceBorders.standardBorderShape()
                )
                .padding(dimens.spacing24),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text all width left after the spacer and link. Long messages
            // then wrap instead of pushing the link out of the row.
            Text(
                text = errorState.text,
                modifier = Modifier.weight(1f)
            )
            // Keeps a fixed gap so wrapped text never touches the link.
            Spacer(modifier = Modifier.width(dimens.spacing16))
            SliceLink(
                label = errorState.button,
                state = LinkState.Default,
                style = LinkStyle.Primary,
                size = LinkSize.Default,
                onClick = onRetry,
            )
        }
    }
}

/**
 * Renders one preview for each value the provider yields, here two.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(ErrorStatePreviewProvider::class) errorState: ErrorState) {
    // The white background and padding come before the component's border, so they frame the whole
    // row.
    SliceAppTheme {
        ErrorStateComponent(
            errorState = errorState,
            onRetry = {},
            modifier = Modifier
                .background(color = Color.White)
                .padding(SliceTheme.dimens.spacing20)
        )
    }
}
