/*
 * Draws the shop menu's top header, which slides and fades in or out as `visible` changes. It
 * always has a close button. When sharing data is given, it also shows a centered shop name area
 * and a share button. `isHeaderTransparent` controls three things together: the background colour,
 * whether the name text is shown, and whether a divider appears under the button row. Close clicks
 * go out through `onAction`, while share clicks go through `onActivityAction` with the shop's id,
 * name and url.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.floatingheader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.torrovik.components.library.buttons.iconbutton.IconButtonSize
import com.torrovik.components.library.buttons.iconbutton.IconButtonStyle
import com.torrovik.components.library.buttons.iconbutton.SliceIconButton
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.shopmenu.presentation.R
import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIAction
import com.torrovik.feature.shopmenu.presentation.models.ShopSharingData
import com.torrovik.feature.shopmenu.presentation.ui.ShopFeatureViewModel.ShopAction
import com.torrovik.feature.shopmenu.presentation.ui.theme.ShopFeatureTheme

/**
 * Duration in milliseconds, used by all four slide and fade specs, so the slide and the fade start
 * and finish together on both enter and exit.
 */
private const val ANIMATION_DURATION = 200

@Composable
internal fun FloatingHeader(
    onAction: (ShopMenuUIAction) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    isHeaderTransparent: Boolean = true,
    shopSharingData: ShopSharingData? = null,
    onActivityAction: (ShopAction) -> Unit = {},
) {
    // The `+` combines a vertical slide with a fade for enter and again for exit, so the header
    // moves and changes opacity as one transition.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = tween(durationMillis = ANIMATION_DURATION),
        ) + fadeIn(animationSpec = tween(durationMillis = ANIMATION_DURATION)),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = ANIMATION_DURATION),
        ) + fadeOut(animationSpec = tween(durationMillis = ANIMATION_DURATION))
    ) {
        // `background` comes before `statusBarsPadding` in the chain, so the colour also fills the
        // status bar area while the content is pushed below it.
        Column(
            modifier = modifier
                .background(
                    if (isHeaderTransparent) {
                        Color.Transparent
                    } else {
                        SliceTheme.colors.surfaceWhite
                    },
                )
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row's height comes from the theme and the children are spaced 12 apart, giving
            // the order close button, name area, share button.
            Row(
                modifier = Modifier
                    .height(ShopFeatureTheme.dimens.header.buttonGroupHeight)
                    .padding(horizontal = SliceTheme.dimens.spacing24),
                horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HeaderIconButton(
                    icon = R.drawable.acl_ic_close_24,
                    contentDescription = stringResource(R.string.acl_close_page_button),
                    onClick = {
                        onAction(ShopMenuUIAction.ClosePageButtonClicked)

                    },
                )

                // With null sharing data the row holds only the close button, with no name and no
                // share action.
                if (shopSharingData != null) {
                    // `weight(1f)` lets the name area take all remaining width, which pushes the
                    // share button to the row's end whether the name or a spacer is shown.
                    ShopNameSection(
                        showName = isHeaderTransparent.not(),
                        name = shopSharingData.name,
                        modifier = Modifier.weight(1f)
                    )
                    HeaderIconButton(
                        icon = R.drawable.acl_ic_share_24,
                        contentDescription = stringResource(R.string.acl_share_page),
                        onClick = {
                            onActivityAction(
                                ShopAction.ShareShop(
                                    shopSharingData.id,
                                    shopSharingData.name,
                                    shopSharingData.url
                                )
                            )
                        }
                    )
                }
            }
            // The divider follows the same condition as the shop name, so an opaque header shows
            // both and a transparent one shows neither.
            if (isHeaderTransparent.not()) {
                Divider(
                    modifier = Modifier
                        .height(ShopFeatureTheme.dimens.header.divider),
                    color = SliceTheme.colors.divider,
                )
            }
        }
    }
}

/**
 * Shows the shop name in upper case, on one centered line that is cut with an ellipsis when too
 * long; for example "Corner Deli" becomes "CORNER DELI". When `showName` is false, it shows an
 * empty spacer instead.
 */
@Composable
private fun ShopNameSection(
    showName: Boolean,
    name: String,
    modifier: Modifier = Modifier,
) {
    if (showName) {
        Text(
            text = name.uppercase(),
            modifier = modifier,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SliceTheme.typography.headline14.copy(
                color = SliceTheme.colors.content
            )
        )
    } else {
        // The spacer keeps the caller's modifier, including its weight, so the share button stays
        // in the same place when the name is hidden.
        Spacer(modifier = modifier)
    }
}

/**
 * Fixes both header buttons to the floating style, the small size and always enabled, so only the
 * drawable resource id, label and click handler differ.
 */
@Composable
private fun HeaderIconButton(
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
) {
    SliceIconButton(
        icon = icon,
        contentDescription = contentDescription,
        style = IconButtonStyle.Floating,
        size = IconButtonSize.Small,
        enabled = true,
        onClick = onClick,
    )
}
