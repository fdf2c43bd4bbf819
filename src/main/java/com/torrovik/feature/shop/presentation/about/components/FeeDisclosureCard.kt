/*
 * Draws a shadowed card that tells the user about fees: an uppercase centered title, a divider,
 * then an optional delivery-fee section that names the shop and an optional service-fee section.
 * FeeDisclosureCard reads the two show flags and the service fee from FeesCardUIModel. It hands
 * the drawing to private ColumnScope helpers, which only add Text into its Column. The service-fee
 * wording changes with the fee kind: a flat fee is shown as a price and a percentage fee as a
 * number with a percent sign. A preview draws both sections inside the app theme.
 */
package com.torrovik.feature.shop.presentation.about.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.utils.extensions.toFormattedPriceString
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.shop.presentation.R
import java.math.BigDecimal

@Composable
fun FeeDisclosureCard(model: FeesCardUIModel) {
    // Padding comes before shadow, so the shadow follows the inset bounds and the outer spacing
    // stays clear; the corner radius reuses the loyalty card border radius.
    Card(modifier = Modifier
        .padding(SliceTheme.dimens.spacing16)
        .shadow(
            elevation = SliceTheme.elevations.shadowLevel4,
            shape = RoundedCornerShape(Dp(SliceBorders.BorderRadius.LOYALTY_CARD.value.toFloat()))
        )) {
        Column(Modifier
            .padding(vertical = SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The title is uppercased after the resource lookup, and Kotlin's uppercase() uses
            // locale-invariant rules.
            Text(text = stringResource(id = R.string.title_fees_disclosure).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline22)
            Divider(modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16))
            if (model.showDeliveryFeeSection) {
                DeliveryFeesSection(shopName = model.shopName)
            }
            // The middle divider is drawn only when both flags are true, so a card with a single
            // section gets no extra separator.
            if (model.showDeliveryFeeSection && model.showServiceFeeSection) {
                Divider(Modifier.padding(SliceTheme.dimens.spacing16))
            }
            if (model.showServiceFeeSection) {
                // A null serviceFee hides the whole service section, heading included, even when
                // its flag is set.
                model.serviceFee?.let {
                    ServiceFeesSection(fee = it)
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.DeliveryFeesSection(shopName: String) {
    Text(text = stringResource(id = R.string.heading_delivery_fee),
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing16)
            .padding(bottom = SliceTheme.dimens.spacing4),
        style = SliceTheme.typography.itemLabel15)
    Text(
        text = stringResource(id = R.string.description_delivery_fee, shopName),
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16)
    )
}

@Composable
private fun ColumnScope.ServiceFeesSection(fee: FeesCardUIModel.Fee) {
    Text(text = stringResource(id = R.string.heading_service_fee),
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing16)
            .padding(bottom = SliceTheme.dimens.spacing4),
        style = SliceTheme.typography.itemLabel15)
    // This when is used as a value with no else branch, so every Fee subtype needs a branch here.
    val serviceFeeText = when(fee) {
        is FeesCardUIModel.Fee.FlatFee -> {
            stringResource(id = R.string.description_service_fee, fee.amount.toFormattedPriceString())
        }
        is FeesCardUIModel.Fee.PercentageFee -> {
            // The percentage goes through toScaledString(1) and gets a percent sign, so one
            // description string serves both fee kinds.
            stringResource(id = R.string.description_service_fee, fee.percentage.toScaledString(1).plus("%"))
        }
    }
    Text(
        text = serviceFeeText,
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing16))
}

@Preview(showBackground = false)
@Composable
private fun FeeDisclosureCardPreview() {
    SliceAppTheme {
        // All three boolean arguments are true, so the preview shows both sections with the
        // divider between them.
        FeeDisclosureCard(
            model = FeesCardUIModel(
                "Test Shop",
                FeesCardUIModel.Fee.FlatFee(BigDecimal.valueOf(5.5)),
                FeesCardUIModel.Fee.PercentageFee(BigDecimal.valueOf(3.5)),
                true,
                true,
                true
            )
        )
    }
}
