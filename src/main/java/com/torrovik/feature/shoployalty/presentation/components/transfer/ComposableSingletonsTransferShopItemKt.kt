/*
 * Holds one fixed composable lambda that renders a single TransferShopItem with sample data inside
 * a padded Column. Its goToShop callback is an empty lambda, so tapping the item does nothing.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTransferShopItemKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            // The Column supplies the white surface colour and the spacing24 padding around the
            // item.
            Column(
                modifier =
                    Modifier
                        .background(SliceTheme.colors.surfaceWhite)
                        .padding(SliceTheme.dimens.spacing24),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // It passes an empty logo URL and a null shop name, draws the dotted line at the
                // top, and does not mark the item as the last completely visible one.
                TransferShopItem(
                    shouldDisplayDottedLineAtTop = true,
                    transferShopUI =
                        TransferShopUI(
                            shopUUID = "uuid-1",
                            shopLogoUrl = "",
                            shopName = null,
                        ),
                    isLastCompletelyVisible = false,
                    goToShop = {},
                )
            }
        }
}
