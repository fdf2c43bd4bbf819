/*
 * Draws a card that explains a shop's fees from a FeesCardUIModel. The card shows an uppercase,
 * centred heading and then a delivery section, a menu prices section and a service section, all
 * stacked in one Column. Each fee section picks its text by the Fee subtype: flat fees show their
 * amount through toFormattedPriceString, and percentage fees show their percentage through
 * toScaledString(1) with "%" put in front. The section helpers are ColumnScope extensions, so they
 * can only be called inside that Column. The sections draw their own dividers, so changing the
 * order of the calls moves the dividers too.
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
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.utils.extensions.toFormattedPriceString
import com.torrovik.core.utils.extensions.toScaledString
import com.torrovik.feature.shop.presentation.R
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel.Fee
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel.Fee.FlatFee
import com.torrovik.feature.shop.presentation.about.components.FeesCardUIModel.Fee.PercentageFee

import java.math.BigDecimal

/**
 * The delivery section is shown when its flag is on and the service section when its flag is on
 * and its fee is non-null, while the menu prices section is always shown, so the card can hold a
 * single section.
 */
@Composable
fun FeesCard(
    model: FeesCardUIModel,
) {
    // Padding comes before shadow in the modifier chain, so the rounded shadow is drawn around the
    // inner area, inside the outer 16 spacing.
    Card(
        modifier = Modifier
            .padding(SliceTheme.dimens.spacing16)
            .shadow(
                elevation = SliceTheme.elevations.shadowLevel4,
                shape = RoundedCornerShape(SliceBorders.BorderRadius.LOYALTY_CARD.value.dp),
            ),
    ) {
        Column(
            modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // uppercase() changes the resolved string at runtime, so the string resource itself
            // can keep normal casing.
            Text(
                text = stringResource(id = R.string.how_fees_work).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = SliceTheme.typography.headline22,
            )
            Divider(modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing16))
            // With the flag on and no fee, the section shows the free-delivery text.
            if (model.showDeliveryFeeSection) {
                DeliveryFeesSection(model.shopName, model.deliveryFee)
            }
            MenuPricesSection()
            // takeIf gives null when the flag is off, so a null fee or an off flag both skip the
            // call. This means ServiceFeesSection only ever gets a non-null fee from here.
            model.serviceFee?.takeIf { model.showServiceFeeSection }?.let {
                ServiceFeesSection(it)
            }
        }
    }
}

/**
 * Always drawn, and it has no divider of its own. The delivery section's trailing divider and the
 * service section's leading divider separate it from its neighbours.
 */
@Composable
private fun ColumnScope.MenuPricesSection() {
    Text(
        text = stringResource(id = R.string.menu_prices),
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16),
        style = SliceTheme.typography.itemLabel15,
    )
    Text(
        text = stringResource(id = R.string.menu_prices_text),
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16),
        style = SliceTheme.typography.body15,
    )
}

/**
 * The text depends on the kind of fee. FlatFee shows a formatted amount, PercentageFee shows the
 * percentage scaled to one decimal place, and null shows the free-delivery string. The shop name
 * is the first format argument in all three cases.
 */
@Composable
private fun ColumnScope.DeliveryFeesSection(shopName: String, fee: Fee?) {
    Text(
        text = stringResource(id = R.string.delivery_fee),
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16),
        style = SliceTheme.typography.itemLabel15,
    )
    Text(
        text = when (fee) {
            is FlatFee -> stringResource(
                id = R.string.delivery_fee_flat_text,
                shopName,
                fee.amount.toFormattedPriceString(),
            )
            is PercentageFee -> stringResource(
                id = R.string.delivery_percentage_fee_text,
                shopName,
                "%" + fee.percentage.toScaledString(1),
            )
            else -> stringResource(id = R.string.delivery_fee_free_text, shopName)
        },
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16),
    )
    // This trailing divider separates delivery from menu prices. Because of it, turning delivery
    // off also drops the line above menu prices.
    Divider(
        modifier = Modifier.padding(SliceTheme.dimens.spacing16),
    )
}

/**
 * The leading divider is needed because menu prices, drawn just before this section, ends without
 * one.
 */
@Composable
private fun ColumnScope.ServiceFeesSection(fee: Fee?) {
    Divider(modifier = Modifier.padding(SliceTheme.dimens.spacing16))
    Text(
        text = stringResource(id = R.string.service_fee),
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16),
        style = SliceTheme.typography.itemLabel15,
    )
    // Flat and percentage fees use the same service_fee_text string, which takes one argument.
    // Only the formatted value differs between them.
    Text(
        text = when (fee) {
            is FlatFee -> stringResource(
                id = R.string.service_fee_text,
                fee.amount.toFormattedPriceString(),
            )
            is PercentageFee -> stringResource(
                id = R.string.service_fee_text,
                "%" + fee.percentage.toScaledString(1),
            )
            else -> ""
        },
        modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing16),
    )
}

/**
 * Sample model with a flat delivery fee of 5.5 and a percentage service fee of 3.5. The arguments
 * are positional, so they must match the order of the model's constructor.
 */
@Preview
@Composable
private fun FeesCardPreview() {
    val model = FeesCardUIModel(
        "Test Shop",
        FlatFee(BigDecimal.valueOf(5.5)),
        PercentageFee(BigDecimal.valueOf(3.5)),
        true,
        true,
        false,
    )
    SliceAppTheme {
        FeesCard(model)
    }
}
