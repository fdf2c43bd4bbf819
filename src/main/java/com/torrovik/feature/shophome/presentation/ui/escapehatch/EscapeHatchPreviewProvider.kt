/*
 * Supplies two sample escape hatch states for Compose previews: a current shop with three recent
 * rows, and a current shop with no recent shops. Each row wraps a previewShop with its own id. The
 * displayed name, logo, distance and address are set directly on the row, not derived from that
 * shop.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torrovik.feature.shophome.presentation.R

import kotlin.sequences.Sequence

class EscapeHatchPreviewProvider : PreviewParameterProvider<EscapeHatchUiState> {
    /**
     * Built once per provider instance; run keeps the shared logo value local to this initializer.
     */
    override val values: Sequence<EscapeHatchUiState> = run {
        // Used as the logo for all rows of the first state; the second state's only row has no
        // logo.
        val placeholderLogo = R.drawable.ic_shop_fallback_no_border
        // The first state mixes rows that have distances with one that has only a full address.
        // The second state covers an empty recent list.
        sequenceOf(
            EscapeHatchUiState(
                myLocationAddress = "42 Example Avenue, Springfield, NY, 00000",
                currentShop = EscapeHatchShopRow(
                    shop = previewShop(0),
                    name = "Pizza Mia",
                    logo = placeholderLogo,
                    distanceInMiles = 0.1,
                    fullAddress = null,
                ),
                recentShops = listOf(
                    EscapeHatchShopRow(
                        shop = previewShop(1),
                        name = "Marios Pizza",
                        logo = placeholderLogo,
                        distanceInMiles = 1.2,
                        fullAddress = null,
                    ),
                    EscapeHatchShopRow(
                        shop = previewShop(2),
                        name = "Joe's Pizza",
                        logo = placeholderLogo,
                        distanceInMiles = 0.5,
                        fullAddress = null,
                    ),
                    EscapeHatchShopRow(
                        shop = previewShop(3),
                        name = "Slice House",
                        logo = placeholderLogo,
                        distanceInMiles = null,
                        fullAddress = "123 Main St, Brooklyn, NY, 11238",
                    ),
                ),
            ),
            EscapeHatchUiState(
                myLocationAddress = "42 Example Avenue, Springfield, NY, 00000",
                currentShop = EscapeHatchShopRow(
                    shop = previewShop(0),
                    name = "Pizza Mia",
                    logo = null,
                    distanceInMiles = 0.4,
                    fullAddress = null,
                ),
                recentShops = emptyList(),
            ),
        )
    }
}
