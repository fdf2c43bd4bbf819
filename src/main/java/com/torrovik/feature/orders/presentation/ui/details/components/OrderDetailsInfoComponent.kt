/*
 * Draws one row of an order-details screen: a leading icon, a title with an optional subtitle
 * under it, and optional trailing text at the far end, all styled from SliceTheme. The preview
 * shows three variants inside OrdersTheme. Each test tag defaults to the string it labels, so
 * tests can find a text by its content unless the caller passes another tag.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme

/**
 * A subtitle or trailing text is drawn only when both the text and its tag are non-null. For
 * example, subtitle = "Subtitle" with subtitleTestTag = null shows only the title.
 */
@Composable
fun OrderDetailsInfoComponent(
    @DrawableRes iconRes: Int,
    title: String,
    modifier: Modifier = Modifier,
    iconContentDescription: String? = null,
    subtitle: String? = null,
    trailingText: String? = null,
    titleTestTag: String = title,
    subtitleTestTag: String? = subtitle,
    trailingTextTestTag: String? = trailingText,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(id = iconRes), contentDescription = iconContentDescription)
        Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing16))
        // weight(1f) gives the column all the width left after the icon and the trailing text, so
        // a long title wraps instead of pushing the trailing text out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.testTag(titleTestTag),
                text = title,
                style = SliceTheme.typography.itemLabel17,
                color = SliceTheme.colors.content
            )
            if (subtitle != null && subtitleTestTag != null) {
                // This 2-step gap exists only with a subtitle, so a title-only row gets no extra
                // space below the title.
                Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing2))
                Text(
                    modifier = Modifier.testTag(subtitleTestTag),
                    text = subtitle,
                    style = SliceTheme.typography.body15,
                    color = SliceTheme.colors.contentSubtle
                )
            }
        }
        if (trailingText != null && trailingTextTestTag != null) {
            // This gap matches the one after the icon. Without trailing text it is skipped, so the
            // column reaches the row's end.
            Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing16))
            Text(
                modifier = Modifier.testTag(trailingTextTestTag),
                text = trailingText,
                style = SliceTheme.typography.textButton15,
                color = SliceTheme.colors.contentSubtle,
            )
        }
    }
}

@Composable
@Preview
private fun OrderDetailsInfoComponentPreview() {
    OrdersTheme {
        // spacedBy(16.dp) keeps the sample rows apart so each layout can be seen on its own.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each of the three calls fills a different mix of optional texts: subtitle only,
            // trailing text only, then both.
            OrderDetailsInfoComponent(
                iconRes = R.drawable.ic_store_barhead,
                title = "Store Header",
                subtitle = "Subtitle",
            )
            OrderDetailsInfoComponent(
                iconRes = R.drawable.ic_phone_call,
                title = "Phone Number",
                trailingText = "Edit"
            )
            OrderDetailsInfoComponent(
                iconRes = R.drawable.ic_store_barhead,
                title = "Store Header",
                subtitle = "Subtitle",
                trailingText = "Edit"
            )
        }
    }
}
