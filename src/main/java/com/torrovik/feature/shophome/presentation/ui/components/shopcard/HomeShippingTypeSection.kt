/*
 * Shows the shop card's shipping-type toggle, centred at full width, and picks its content from
 * the ShopCardUIModel state. Loading shows nothing. Success shows the toggle with delivery and
 * pickup ETA subtitles. Error shows the toggle without subtitles. A tap on the toggle gives a
 * component-library type, which is mapped back to the domain ShippingType before it reaches
 * onShippingTypeSelect. Two private previews render the section, one fed by a parameter provider
 * and one by a fixed error state.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.torrovik.components.library.formelements.toggle.OrderShippingTypeToggle
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.extensions.toComponentLibraryShippingType
import com.torrovik.core.util.extensions.toDomainShippingType

import io.mockk.mockk

@Composable
fun HomeShippingTypeSection(
    shopCardUIModel: ShopCardUIModel,
    onShippingTypeSelect: (ShippingType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // This modifier starts from a new Modifier, so the caller's modifier applies only to the
        // outer Box, while both toggle branches share the padding and test tag.
        val toggleModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing20)
            .testTag("delivery_option_selector")
        when (shopCardUIModel) {
            // Nothing is emitted here, so the Box stays empty and no toggle can be tapped while
            // loading.
            ShopCardUIModel.Loading -> Unit
            is ShopCardUIModel.Success -> {
                OrderShippingTypeToggle(
                    modifier = toggleModifier,
                    checkedItem = shopCardUIModel.shippingType.toComponentLibraryShippingType,
                    deliverySubtitle = shopCardUIModel.deliveryEtaSubtitle,
                    pickupSubtitle = shopCardUIModel.pickupEtaSubtitle,
                ) {
                    onShippingTypeSelect(it.shippingType.toDomainShippingType)
                }
            }
            is ShopCardUIModel.Error -> {
                // Without ETA data the toggle still shows the current shipping type and still
                // forwards selections.
                OrderShippingTypeToggle(
                    modifier = toggleModifier,
                    checkedItem = shopCardUIModel.shippingType.toComponentLibraryShippingType,
                ) {
                    onShippingTypeSelect(it.shippingType.toDomainShippingType)
                }
            }
        }
    }
}

/**
 * Each of the two Preview annotations is combined with every value from ShopCardPreviewProvider.
 */
@Composable
@Preview(name = "Delivery")
@Preview(name = "Pickup")
private fun HomeShippingTypeSectionPreview(
    @PreviewParameter(ShopCardPreviewProvider::class)
    shopCardUIModel: ShopCardUIModel
) {
    SliceAppTheme {
        HomeShippingTypeSection(shopCardUIModel = shopCardUIModel, onShippingTypeSelect = {})
    }
}

@Composable
@Preview(name = "Error > Delivery")
@Preview(name = "Error > Pickup")
private fun HomeShippingTypeSectionErrorPreview() {
    SliceAppTheme {
        // The shop is a mockk, and this composable never reads it.
        HomeShippingTypeSection(
            shopCardUIModel = ShopCardUIModel.Error(
                shop = mockk(),
                message = null,
                shippingType = ShippingType.PICKUP
            ),
            onShippingTypeSelect = {},
        )
    }
}
