/*
 * Shows a scrollable vertical list of shops taken from a UIState: a section title first, then one
 * row per shop with name, address, a distance and ETA line, and a logo. Taps and visibility are
 * sent back through the two callbacks, each given the shop's position in state.items and the shop
 * itself. One lazy list state is created here and shared by the LazyColumn and every row's
 * impression effect. Each row's key is built once by itemKey and used both as the lazy item key
 * and as the impression key, so both refer to the same row.
 */
package com.torrovik.storefront.widget.feed.searchverticalcollection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.images.avatar.AvatarSize
import com.torrovik.components.library.images.avatar.ShopAvatar
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.SectionTitle
import com.torrovik.core.ui.compose.utils.ItemImpressionLaunchedEffect
import com.torrovik.storefront.R
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.Shop
import com.torrovik.storefront.viewmodels.feed.ShopSearchVerticalCollectionViewModel.UIState

/**
 * Serves as both key and content type of the title item; it cannot clash with a shop key, since
 * itemKey always ends in an underscore and digits, and "title" is not digits.
 */
private const val SECTION_TITLE_KEY = "section_title"

@Composable
fun ShopSearchVerticalCollection(
    state: UIState,
    onShopClick: (index: Int, shop: Shop) -> Unit,
    onShopVisible: (index: Int, shop: Shop) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives recomposition, and the same instance lets each
    // impression effect check visibility against this list.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        // The title always takes lazy index 0, so a shop at position 0 of state.items sits at lazy
        // index 1; callbacks get the state.items position, not the lazy index.
        item(
            key = SECTION_TITLE_KEY,
            contentType = SECTION_TITLE_KEY,
        ) {
            SectionTitle(
                title = state.title,
                modifier = Modifier.padding(
                    start = SliceTheme.dimens.spacing24,
                    end = SliceTheme.dimens.spacing24,
                    top = SliceTheme.dimens.spacing16,
                ),
                subtitle = state.subtitle,
            )
        }
        // Content type is the shop's runtime class, so only rows of the same Shop class share
        // reusable compositions.
        itemsIndexed(
            items = state.items,
            key = { position: Int, shop: Shop -> itemKey(position, shop) },
            contentType = { _: Int, shop: Shop -> shop::class },
        ) { position: Int, shop: Shop ->
            ItemImpressionLaunchedEffect(
                key = itemKey(position, shop),
                lazyListState = lazyListState,
                onModuleView = { onShopVisible(position, shop) },
            )
            // The click lambda captures position and shop, so the callback reports the same values
            // the impression effect does.
            ShopItem(
                shop = shop,
                onClick = { onShopClick(position, shop) },
            )
            // A divider is drawn after every shop, including the last one.
            Divider(
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
                color = SliceTheme.colors.divider,
            )
        }
    }
}

/**
 * Position is appended so a shop listed more than once still gets distinct keys; for example, id
 * "42" at position 3 gives "42_3".
 */
private fun itemKey(position: Int, shop: Shop): String {
    return "${shop.id}_$position"
}

@Composable
private fun ShopItem(shop: Shop, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Remembered per row so the ripple's press state is kept across recompositions.
    val source = remember { MutableInteractionSource() }
    // clickable comes before padding, so the whole padded row is the tap target and ripple area,
    // not just the text.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = source,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(
                horizontal = SliceTheme.dimens.spacing24,
                vertical = SliceTheme.dimens.spacing16
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column whatever width is left after the spacer and avatar, so
        // long text cannot push the logo off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = shop.name,
                color = SliceTheme.colors.content,
                style = SliceTheme.typography.itemLabel17,
            )
            // Limited to one line with an ellipsis so a long address keeps every row the same
            // height.
            Text(
                text = shop.address,
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.body15,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Distance and ETA are passed as format arguments; how they appear depends on the
            // placeholders in the string resource.
            Text(
                text = stringResource(
                    id = R.string.search_small_shop_distance_eta_format,
                    shop.distance,
                    shop.eta,
                ),
                color = SliceTheme.colors.contentSubtle,
                style = SliceTheme.typography.body15,
            )
        }
        Spacer(modifier = Modifier.width(SliceTheme.dimens.spacing12))
        ShopAvatar(
            avatarUrl = shop.logo,
            size = AvatarSize.Large,
        )
    }
}

@Preview
@Composable
private fun ShopSearchVerticalCollectionPreview() {
    SliceAppTheme {

    }
}
