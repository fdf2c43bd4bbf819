/*
 * Renders a localized availability sentence as one Compose Text. The sentence template is split at
 * its two placeholders; the bold date-time text goes in the first gap and a clickable, underlined
 * link goes in the second. Tapping the link calls onScheduleClick. A preview renders it in light
 * and dark themes and at several font scales.
 */
package com.torrovik.storefront.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.storefront.R

private const val SCHEDULE_ORDER_TAG = "schedule_order"

@Composable
fun ItemAvailabilityDescription(dateTimeText: String, onScheduleClick: () -> Unit, modifier: Modifier = Modifier) {
    val link = stringResource(id = R.string.item_timed_availability_schedule_link)
    // Splitting on either placeholder turns a template like "A %1$s B %2$s C" into ["A ", " B ", "
    // C"]. Pieces are placed by their position, whichever placeholder sat in each gap.
    val messageParts = stringResource(id = R.string.item_timed_availability_message).split("%1\$s", "%2\$s")
    val baseStyle = SliceTheme.typography.body15.toSpanStyle().copy(color = SliceTheme.colors.content)
    val boldStyle = SliceTheme.typography.itemLabel15.toSpanStyle().copy(color = SliceTheme.colors.content)
    Text(
        text = buildAnnotatedString {
            // getOrElse turns a missing segment into empty text, so a template with fewer
            // placeholders doesn't throw.
            withStyle(baseStyle) { append(messageParts.getOrElse(0) { "" }) }
            withStyle(boldStyle) { append(dateTimeText) }
            withStyle(baseStyle) { append(messageParts.getOrElse(1) { "" }) }
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = SCHEDULE_ORDER_TAG,
                    styles = TextLinkStyles(style = baseStyle.copy(textDecoration = TextDecoration.Underline)),
                    linkInteractionListener = remember(onScheduleClick) { LinkInteractionListener { onScheduleClick() } },
                ),
                block = { append(link) },
            )
            // Any text after the second placeholder follows the link.
            withStyle(baseStyle) { append(messageParts.getOrElse(2) { "" }) }
        },
        modifier = modifier,
    )
}

@Composable
@PreviewLightDark
@PreviewFontScale
private fun ItemAvailabilityDescriptionPreview() {
    SliceAppTheme {
        ItemAvailabilityDescription(dateTimeText = "Today at 10:10am", onScheduleClick = {})
    }
}
