/*
 * Draws a scrollable, round-cornered sheet for choosing a shop. From top to bottom it shows a "my
 * location" card, the current shop if there is one, any recently visited shops, and then a
 * full-width "find another shop" row below a divider. Every tap becomes an EscapeHatchAction
 * passed to the single onAction callback, so apart from scroll position the composables keep no
 * state and the caller decides what happens. Current and recent shops share one private row layout
 * that picks a subtitle and a trailing icon. Logos load through SliceImage at runtime, but
 * previews draw a local fallback drawable instead.
 */
package com.torrovik.feature.shophome.presentation.ui.escapehatch

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.core.ui.components.ThinDivider
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.R

/**
 * Width of the outline drawn around the my-location card.
 */
private val borderSize: Dp = 1.dp
/**
 * Corner radius of the my-location card only; the outer sheet is rounded with spacing16 instead.
 */
private val cornerRadius: Dp = 8.dp

/**
 * Because clip comes after verticalScroll in the modifier chain, it applies to the scrolled
 * content, so the rounded corners move with that content rather than staying fixed at the viewport
 * edge.
 */
@Composable
fun EscapeHatchContent(
    uiState: EscapeHatchUiState,
    onAction: (EscapeHatchAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .clip(RoundedCornerShape(SliceTheme.dimens.spacing16))
            .testTag("escape_hatch_root"),
    ) {
        // Pads only start, top and end; the bottom gap of this surface-coloured block comes from
        // the Spacer at its end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SliceTheme.colors.surface)
                .padding(
                    start = SliceTheme.dimens.spacing20,
                    top = SliceTheme.dimens.spacing20,
                    end = SliceTheme.dimens.spacing20,
                )
        ) {
            EscapeHatchRowMyLocation(
                myLocationAddress = uiState.myLocationAddress,
                onAction = onAction,
            )

            // This section appears only when currentShop is non-null. Its click sends
            // OnCurrentShopClick with no shop attached, while recent rows send their own shop.
            uiState.currentShop?.let { currentShop ->
                SectionLabel(title = stringResource(R.string.escape_hatch_current_shop))
                EscapeHatchRow(
                    logo = currentShop.logo,
                    name = currentShop.name,
                    distanceInMiles = currentShop.distanceInMiles,
                    fullAddress = currentShop.fullAddress,
                    icon = EscapeHatchTrailingIcon.Checkmark,
                    onClick = {
                        onAction(EscapeHatchAction.OnCurrentShopClick)
                    },
                    modifier = Modifier.testTag("escape_hatch_current_shop_row"),
                )
            }

            // Adds nothing at all, not even its label, when the list is empty.
            RecentShopsSection(
                recentShops = uiState.recentShops,
                onAction = onAction,
            )
            Spacer(Modifier.size(SliceTheme.dimens.spacing12))
        }

        // The divider and the find-shop row sit outside the padded surface column, so they span
        // the full width and use their own background.
        ThinDivider()
        EscapeHatchRowFindShop(onAction = onAction)
    }
}

/**
 * Centres an uppercased title between two dividers; each divider has weight 1f, so they split the
 * remaining width equally.
 */
@Composable
private fun SectionLabel(title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThinDivider(
            modifier = Modifier.weight(1f),
        )
        Text(
            modifier = Modifier.padding(
                horizontal = SliceTheme.dimens.spacing12,
                vertical = SliceTheme.dimens.spacing8,
            ),
            text = title.upperCase(),
            color = SliceTheme.colors.contentSubtle,
            style = SliceTheme.typography.headline12,
        )
        ThinDivider(
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Emits the label and rows directly into the caller's Column without a container of its own. Each
 * click sends OnRecentShopClick carrying that row's shop.
 */
@Composable
private fun RecentShopsSection(
    recentShops: List<EscapeHatchShopRow>,
    onAction: (EscapeHatchAction) -> Unit,
) {
    // Returning here skips the section label, so an empty list leaves no orphan heading.
    if (recentShops.isEmpty()) return
    SectionLabel(title = stringResource(R.string.escape_hatch_recently_visited))
    // A divider follows every row except the last. For three shops the indices are 0, 1 and 2 and
    // lastIndex is 2, so only rows 0 and 1 get a divider.
    recentShops.forEachIndexed { index, item ->
        EscapeHatchRow(
            logo = item.logo,
            name = item.name,
            distanceInMiles = item.distanceInMiles,
            fullAddress = item.fullAddress,
            icon = EscapeHatchTrailingIcon.Chevron,
            onClick = {
                onAction(EscapeHatchAction.OnRecentShopClick(item.shop))
            },
            modifier = Modifier.testTag("escape_hatch_recent_shop_row"),
            showDivider = index != recentShops.lastIndex,
        )
    }
}

/**
 * The whole column is one no-ripple click target. It shows spacing12 gaps above and below, then
 * the logo, a weighted text column and the trailing icon. Because the text column takes weight 1f,
 * long names ellipsize instead of pushing the icon off-screen.
 */
@Composable
private fun EscapeHatchRow(
    logo: Any?,
    name: String,
    distanceInMiles: Double?,
    fullAddress: String?,
    icon: EscapeHatchTrailingIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick),
    ) {
        Spacer(Modifier.size(SliceTheme.dimens.spacing12))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EscapeHatchRowLogo(logo = logo)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SliceTheme.dimens.spacing12),
            ) {
                Text(
                    text = name,
                    color = SliceTheme.colors.content,
                    style = SliceTheme.typography.itemLabel13,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Subtitle priority: first the formatted miles string when a distance exists, then
                // the full address, then "--". For example, a distance of 1.5 is formatted through
                // escape_hatch_miles_away. A null distance with a non-null address shows the
                // address, and when both are null the row shows "--".
                Text(
                    text = distanceInMiles
                        ?.let {
                            stringResource(R.string.escape_hatch_miles_away, it)
                        }
                        ?: fullAddress
                        ?: "--",
                    color = SliceTheme.colors.contentSubtle,
                    style = SliceTheme.typography.body12,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            EscapeHatchRowTrailingIcon(icon)
        }
        Spacer(Modifier.size(SliceTheme.dimens.spacing12))

        // The divider lies inside the clickable column, so tapping it counts as tapping the row.
        if (showDivider) {
            ThinDivider()
        }
    }
}

/**
 * In inspection mode the fallback drawable is painted directly, sized to the small badge and
 * clipped to a circle, so previews never go through the image loader. At runtime the badge size is
 * passed through SliceImageParams rather than the modifier, and the same drawable is given as the
 * loader's fallback.
 */
@Composable
private fun EscapeHatchRowLogo(logo: Any?, modifier: Modifier = Modifier) {
    val isPreview = LocalInspectionMode.current
    val badgeSize = SliceTheme.dimens.badge.small
    val fallback = R.drawable.ic_shop_fallback_no_border

    if (isPreview) {
        Image(
            modifier = modifier
                .size(badgeSize)
                .clip(CircleShape),
            painter = painterResource(fallback),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    } else {
        SliceImage(
            option = SliceImageOption.AnyData(
                data = logo,
                params = SliceImagePainterProviderParams(
                    SliceImageParams(
                        contentScale = ContentScale.Fit,
                        size = DpSize(badgeSize, badgeSize),
                    ),
                    fallbackDrawableRes = fallback,
                ),
            ),
            modifier = modifier
                .clip(CircleShape),
        )
    }
}

/**
 * Modifier order matters here. The background comes first so it covers the padding, and the click
 * handler is placed before the padding so the padded area is also tappable.
 */
@Composable
private fun EscapeHatchRowFindShop(
    onAction: (EscapeHatchAction) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(SliceTheme.colors.background)
            .noRippleClickable {
                onAction(EscapeHatchAction.OnFindAnotherShopClick)
            }
            .padding(SliceTheme.dimens.spacing20)
            .testTag("escape_hatch_find_another_shop_row"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SliceIcon(
            resId = R.drawable.acl_ic_shop_24,
            size = IconSize.Medium,
            contentDescription = "",
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = SliceTheme.dimens.spacing12),
            text = stringResource(R.string.escape_hatch_find_another_shop),
            color = SliceTheme.colors.content,
            style = SliceTheme.typography.itemLabel15,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        EscapeHatchRowTrailingIcon(
            icon = EscapeHatchTrailingIcon.Chevron,
        )
    }
}

/**
 * Reads the hosting activity from LocalActivity once per composition so the click handler can pass
 * it along with the action.
 */
@Composable
private fun EscapeHatchRowMyLocation(
    myLocationAddress: String?,
    onAction: (EscapeHatchAction) -> Unit,
) {
    val activity = LocalActivity.current
    Surface(
        shape = RoundedCornerShape(cornerRadius),
        color = SliceTheme.colors.surfaceWhite,
        border = BorderStroke(borderSize, SliceTheme.colors.surfaceInset),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    // When no activity is available the tap is silently ignored; no action is
                    // sent.
                    activity?.let {
                        onAction(
                            EscapeHatchAction.OnMyLocationClick(it),
                        )
                    }
                }
                .padding(SliceTheme.dimens.spacing12)
                .testTag("escape_hatch_my_location_row"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column keeps the chevron pinned to the end while the title and address
            // ellipsize to a single line each.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SliceIcon(
                        resId = R.drawable.acl_ic_geo,
                        size = IconSize.XSmall,
                        contentDescription = "",
                        tint = SliceTheme.colors.contentSubtle,
                    )
                    Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing4))
                    Text(
                        text = stringResource(id = R.string.escape_hatch_my_location),
                        color = SliceTheme.colors.content,
                        style = SliceTheme.typography.itemLabel15,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // Shows the saved address, or the add_address prompt when myLocationAddress is
                // null.
                Text(
                    text = myLocationAddress
                        ?: stringResource(id = R.string.add_address),
                    color = SliceTheme.colors.contentSubtle,
                    style = SliceTheme.typography.itemLabel13,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            EscapeHatchRowTrailingIcon(
                icon = EscapeHatchTrailingIcon.Chevron,
            )
        }
    }
}

/**
 * Maps the enum to a 16-size drawable shown at XSmall: checkmark for the current shop and chevron
 * for navigable rows. None draws nothing and takes no space.
 */
@Composable
private fun EscapeHatchRowTrailingIcon(icon: EscapeHatchTrailingIcon) {
    when (icon) {
        EscapeHatchTrailingIcon.Checkmark -> SliceIcon(
            resId = R.drawable.acl_ic_checkmark_16,
            size = IconSize.XSmall,
            contentDescription = "",
        )

        EscapeHatchTrailingIcon.Chevron -> SliceIcon(
            resId = R.drawable.acl_ic_chevron_right_16,
            size = IconSize.XSmall,
            contentDescription = "",
        )

        EscapeHatchTrailingIcon.None -> Unit
    }
}

/**
 * Renders one preview per state supplied by EscapeHatchPreviewProvider, inside the app theme and
 * with a no-op action handler. Inspection mode makes every logo show the fallback drawable.
 */
@Composable
@Preview(showBackground = true)
private fun EscapeHatchContentPreview(
    @PreviewParameter(
        EscapeHatchPreviewProvider::class,
    ) uiState: EscapeHatchUiState,
) {
    SliceAppTheme {
        EscapeHatchContent(
            uiState = uiState,
            onAction = {},
        )
    }
}
