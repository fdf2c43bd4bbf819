/*
 * Draws the notice strip under a shop card: nothing while the card model is loading or has failed,
 * and for a loaded card a divider followed by an optional deals line and an optional banner.
 * NoticeUI picks the case, ShopCardNoticeSuccess stacks the parts in a fixed order, and
 * ImportantNotice wraps either banner kind in a critical-colored row. Only the address banner
 * passes onSelectAddressClick on to a clickable row, so it is the one tappable part, while message
 * banners and deals are display only.
 */
package com.torrovik.feature.shophome.presentation.ui.components.shopcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.R

@Composable
fun NoticeUI(shopCardModel: ShopCardUIModel, onSelectAddressClick: () -> Unit) {
    // Error and Loading emit no UI at all, so the card gets no divider or spacing until the model
    // becomes Success.
    when (shopCardModel) {
        is ShopCardUIModel.Error, is ShopCardUIModel.Loading -> Unit
        is ShopCardUIModel.Success -> ShopCardNoticeSuccess(shopCardModel, onSelectAddressClick)
    }
}

@Composable
private fun ShopCardNoticeSuccess(success: ShopCardUIModel.Success, onSelectAddressClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SliceTheme.colors.surfaceWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is drawn for every Success, so a model with neither deals nor a banner still
        // shows this single line.
        HorizontalDivider()
        // Deals sit above the banner; a null dealsUI simply skips the row.
        success.dealsUI?.let { dealsUI ->
            Deals(dealsUI)
        }
        success.shopBanner?.let { shopBanner ->
            ImportantNotice(shopBanner, onSelectAddressClick)
        }
    }
}

@Composable
private fun Deals(dealsUI: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SliceTheme.dimens.spacing12),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the icon as decorative, so screen readers announce
        // only the deals text.
        Icon(
            painterResource(R.drawable.acl_ic_deal_16),
            null,
            modifier = Modifier
                .padding(end = SliceTheme.dimens.spacing8)
                .size(SliceTheme.dimens.spacing12),
            tint = SliceTheme.colors.linkPrimary
        )
        Text(
            text = dealsUI,
            style = SliceTheme.typography.itemLabel12.copy(color = SliceTheme.colors.linkPrimary)
        )
    }
}

@Composable
private fun ImportantNotice(shopBanner: ShopBannerUI, onSelectAddressClick: () -> Unit) {
    // The background is set before the padding in the chain, so the critical color also fills the
    // 12-unit vertical padding; the test tag lets UI tests find this banner.
    Row(
        modifier = Modifier
            .testTag("important_notice_banner")
            .background(color = SliceTheme.colors.contentCritical)
            .fillMaxWidth()
            .padding(vertical = SliceTheme.dimens.spacing12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the address variant is given the click callback, and the message variant gets the
        // whole banner because it needs both its text and its image.
        when (shopBanner) {
            is ShopBannerUI.AddressBanner -> AddressNotice(onSelectAddressClick, shopBanner.shopBannerText)
            is ShopBannerUI.MessageBanner -> BaseNotice(shopBanner)
        }
    }
}

@Composable
private fun BaseNotice(shopBanner: ShopBannerUI.MessageBanner) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing4),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is loaded from the resource id carried by the banner, so each message banner
        // chooses its own image.
        Icon(
            painterResource(shopBanner.shopBannerImage),
            null,
            modifier = Modifier
                .padding(end = SliceTheme.dimens.spacing8)
                .size(SliceTheme.dimens.spacing16),
            tint = SliceTheme.colors.contentWhite
        )
        Text(
            text = shopBanner.shopBannerText,
            modifier = Modifier,
            style = SliceTheme.typography.itemLabel12.copy(color = SliceTheme.colors.surfaceWhite)
        )
    }
}

@Composable
private fun AddressNotice(onSelectAddressClick: () -> Unit, shopBannerText: String) {
    // Because the click modifier comes after the horizontal padding, the 20-unit side insets are
    // not part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing20)
            .noRippleClickable(onSelectAddressClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_geo,
            size = IconSize.XSmall,
            contentDescription = "",
            modifier = Modifier.padding(end = SliceTheme.dimens.spacing8),
            tint = SliceTheme.colors.contentWhite
        )
        // Weight 1f gives the text all the width the two icons leave, so long text wraps instead
        // of pushing the chevron off the row.
        Text(
            text = shopBannerText,
            modifier = Modifier.weight(1f),
            style = SliceTheme.typography.itemLabel12.copy(color = SliceTheme.colors.surfaceWhite)
        )
        // The chevron carries the enter-address string as its description, which gives
        // accessibility services a label for the tappable row.
        SliceIcon(
            resId = R.drawable.acl_ic_chevron_right_16,
            contentDescription = stringResource(R.string.enter_address),
            size = IconSize.XSmall,
            modifier = Modifier.padding(start = SliceTheme.dimens.spacing12),
            tint = SliceTheme.colors.contentWhite
        )
    }
}
