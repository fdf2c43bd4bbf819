/*
 * Renders a card of opening hours with up to two sections, delivery and pickup, taken from a
 * HoursCardUIModel. HoursCard decides from whether each list is null which sections appear, writes
 * a label for each shown section and passes every entry to HoursRow. HoursRow lays out a localized
 * day name on the left and the from–to text on the right. Spacing, elevation and text styles come
 * from SliceTheme, and the preview wraps the card in SliceAppTheme to supply them.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shop.presentation.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun HoursCard(
    model: HoursCardUIModel
) {
    // Padding comes before shadow in the modifier chain, so the shadow surrounds the inset card
    // rather than the outer margin; the corner radius is the SliceBorders value read as a plain
    // number of dp.
    Card(
        modifier = Modifier
            .padding(all = SliceTheme.dimens.spacing16)
            .shadow(
                elevation = SliceTheme.elevations.shadowLevel4,
                shape = RoundedCornerShape(Dp(SliceBorders.BorderRadius.LOYALTY_CARD.value.toFloat()))
            )
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = SliceTheme.dimens.spacing16
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is upper-cased when composed, so the string resource itself can stay in
            // normal case.
            Text(
                text = stringResource(R.string.our_hours).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline22
            )
            Divider(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = SliceTheme.dimens.spacing16
                )
            )
            // A null list hides the whole section, label included, while an empty list still shows
            // the label with no rows under it.
            if (model.delivery != null) {
                Text(
                    text = stringResource(R.string.delivery),
                    modifier = Modifier.padding(
                        horizontal = SliceTheme.dimens.spacing16, vertical = 0.dp
                    ),
                    style = SliceTheme.typography.itemLabel15
                )
                // The loop can use delivery directly because it is a stable val, so the null check
                // above smart-casts it to a non-null list.
                for (ui in model.delivery) {
                    HoursRow(ui)
                }
                // This divider is part of the delivery section, so it appears even when pickup is
                // null, and the pickup section has no closing divider.
                Divider(
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = SliceTheme.dimens.spacing8
                    )
                )
            }
            if (model.pickup != null) {
                Text(
                    text = stringResource(R.string.pickup),
                    modifier = Modifier.padding(
                        horizontal = SliceTheme.dimens.spacing16, vertical = 0.dp
                    ),
                    style = SliceTheme.typography.itemLabel15
                )
                for (ui in model.pickup) {
                    HoursRow(ui)
                }
            }
        }
    }
}

/**
 * Draws one line per OpeningUI, and SpaceBetween pushes the day and the time range to opposite
 * edges.
 */
@Composable
private fun HoursRow(ui: HoursCardUIModel.OpeningUI) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SliceTheme.dimens.spacing16,
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The day name follows the device's default locale at composition time, so MONDAY shows as
        // "Monday" under an English locale, and a null day leaves the left side blank.
        Text(
            text = ui.day?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: "",
            style = SliceTheme.typography.body15
        )
        // from and to are shown exactly as given, with no parsing, so "9:00 AM" and "08:30 PM"
        // render as "9:00 AM - 08:30 PM".
        Text(
            text = "${ui.from} - ${ui.to}",
            style = SliceTheme.typography.body15
        )
    }
}


@Preview
@Composable
private fun HoursCardPreview() {
    // The sample has two delivery rows and one pickup row, so the preview shows both sections and
    // the divider between them.
    val uiModel = HoursCardUIModel(
        delivery = listOf(
            HoursCardUIModel.OpeningUI(
                day = DayOfWeek.MONDAY,
                from = "9:00 AM",
                to = "08:30 PM",
            ),
            HoursCardUIModel.OpeningUI(
                day = DayOfWeek.TUESDAY,
                from = "9:00 AM",
                to = "2:30 AM",
            )
        ),
        pickup = listOf(
            HoursCardUIModel.OpeningUI(
                day = DayOfWeek.THURSDAY,
                from = "08:00 PM",
                to = "12:00 PM",
            )
        ),
    )
    SliceAppTheme {
        HoursCard(uiModel)
    }
}
