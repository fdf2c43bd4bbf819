/*
 * Renders a status banner: a scrim-backed column with an uppercased header above a message capped
 * at three lines. Both texts go through one private text helper, which sets full width, centered
 * inverse-colored text and ellipsis truncation, so only the style and the line limit differ
 * between them. A preview draws the banner at the bottom of a 220dp themed box, once for each
 * state the provider supplies.
 */
package com.torrovik.components.library.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

@Composable
fun MessageBanner(
    header: String,
    message: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so outside sizing and alignment wrap the scrim, and the
    // padding sits inside the background so the scrim also covers the 24/12 inset.
    Column(
        modifier = modifier
            .background(SliceTheme.colors.overlayScrim)
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing12
            ),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing2)
    ) {
        Header(header)
        Message(message)
    }
}

@Composable
private fun Header(header: String) {
    // No maxLines is passed, so the header keeps the Int.MAX_VALUE default and wraps without
    // truncation.
    BaseText(
        text = header.uppercase(),
        style = SliceTheme.typography.headline12
    )
}

@Composable
private fun Message(message: String) {
    // Past three lines the message is cut off with an ellipsis.
    BaseText(
        text = message,
        style = SliceTheme.typography.body13,
        maxLines = BANNER_MESSAGE_MAX_LINES
    )
}

@Composable
private fun BaseText(
    text: String,
    style: TextStyle,
    maxLines: Int = Int.MAX_VALUE
) {
    // fillMaxWidth lets TextAlign.Center center the text across the whole banner rather than only
    // within the text's own width.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = SliceTheme.colors.contentInverse,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style
    )
}

@Preview
@Composable
private fun MessageBannerComponentPreview(
    @PreviewParameter(MessageBannerStateProvider::class)
    state: MessageBannerState
) {
    SliceAppTheme {
        Box(
            modifier = Modifier
                .background(SliceTheme.colors.background)
                .fillMaxWidth()
                .height(220.dp)
        ) {
            // Alignment.BottomCenter is available here because the call sits inside the Box scope.
            MessageBanner(
                modifier = Modifier.align(Alignment.BottomCenter),
                header = state.header,
                message = state.message
            )
        }
    }
}

private const val BANNER_MESSAGE_MAX_LINES = 3
