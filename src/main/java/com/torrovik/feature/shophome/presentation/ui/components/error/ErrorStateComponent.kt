/*
 * Renders the shop home error state as a bordered row with the message on the left and a retry
 * link on the right. A preview feeds it each sample from the preview provider inside the app
 * theme.
 */
package com.torrovik.feature.shophome.presentation.ui.components.error

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.theme.SliceAppTheme

@Composable
internal fun ErrorStateComponent(
    errorState: ErrorState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Border comes before padding, so the spacing24 padding sits inside the border rather than
    // outside it.
    Row(
        modifier = modifier
            .border(
                width = SliceTheme.dimens.spacing2,
                color = SliceTheme.colors.surfaceInset,
                shape = SliceBorders.standardBorderShape()
            )
            .padding(SliceTheme.dimens.spacing24),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives the text all the width left after the spacer and link, so a long message
        // wraps instead of pushing the link out of the row.
        Text(
            text = errorState.text,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing16))

        // The link always uses the default state, primary style and default size; a tap only
        // invokes onRetry.
        SliceLink(
            label = errorState.button,
            state = LinkState.Default,
            style = LinkStyle.Primary,
            size = LinkSize.Default,
            onClick = onRetry
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(
        provider = ErrorStatePreviewProvider::class
    )
    errorState: ErrorState
) {
    // The app theme supplies the SliceTheme values the component reads; the white background and
    // extra padding apply to the preview only.
    SliceAppTheme {
        ErrorStateComponent(
            errorState = errorState,
            onRetry = {},
            modifier = Modifier
                .background(Color.White)
                .padding(SliceTheme.dimens.spacing20)
        )
    }
}
