/*
 * Draws the shop home header: a hero image with a row laid over it, holding an account control on
 * the left and an optional loyalty points badge on the right. ShopHomeToolbar reads everything
 * from the account UI model and the nullable points count. It picks between the greeting and the
 * sign-in prompt using the model's login flag, and passes taps to the two callbacks it receives.
 * The private composables only lay out pieces and hold no state, so each recomposition redraws
 * from the arguments alone.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.images.icon.IconSize
import com.torrovik.components.library.images.icon.SliceIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.shophome.presentation.R
import com.torrovik.feature.shophome.presentation.ui.components.account.AccountToolbarUIModel
import com.torrovik.feature.shophome.presentation.ui.theme.AccountInfoDimens
import com.torrovik.feature.shophome.presentation.ui.theme.ShopHomeColors
import com.torrovik.feature.shophome.presentation.ui.theme.ShopHomeDimens
import com.torrovik.feature.shoployalty.presentation.components.points.PointsLabel

/**
 * Navigation is left to the caller, so both taps are reported only through the callbacks. A null
 * loyaltyPoints hides the badge entirely, while 0u still shows it.
 */
@Composable
fun ShopHomeToolbar(
    accountToolbarUIModel: AccountToolbarUIModel,
    loyaltyPoints: UInt?,
    onAccountActivityOpen: () -> Unit,
    onOpenLoyalty: () -> Unit,
) {
    // Children of a Box draw in order, so the hero image is painted first and the control row lies
    // on top of it.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the first URL in the list is used; an empty list yields null, which is passed on to
        // the image content as is.
        HeroImageContainerContent(accountToolbarUIModel.heroImageUrl.firstOrNull())

        // statusBarsPadding comes before the spacing padding, so the row first clears the status
        // bar and then adds its own inset on every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(SliceTheme.dimens.spacing20),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight with fill = false lets the account control take only the width it needs but
            // shrink when the badge needs room. The whole box is the tap target for opening
            // account activity, in either login state.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .then(
                        if (accountToolbarUIModel.isLoggedIn) {
                            // When logged in, no circle is drawn behind the content; the avatar in
                            // AccountComponent draws its own.
                            Modifier
                        } else {
                            // When not logged in, the account background colour is drawn as a
                            // circle shape behind the sign-in prompt.
                            Modifier.background(
                                color = accountToolbarUIModel.accountBackgroundColor,
                                shape = CircleShape,
                            )
                        },
                    )
                    .noRippleClickable(onClick = onAccountActivityOpen)
                    .testTag("account_button"),
                contentAlignment = Alignment.Center,
            ) {
                if (accountToolbarUIModel.isLoggedIn) {
                    AccountComponent(name = accountToolbarUIModel.displayName)
                } else {
                    SignInComponent()
                }
            }

            loyaltyPoints?.let {
                // The start padding is applied before noRippleClickable and before the badge's own
                // background. That leaves the gap next to the account control neither tappable nor
                // painted white.
                LoyaltyBadge(
                    shopBackgroundColor = accountToolbarUIModel.accountBackgroundColor,
                    points = it,
                    modifier = Modifier
                        .padding(start = SliceTheme.dimens.spacing4)
                        .noRippleClickable(
                            onClick = onOpenLoyalty,
                        ),
                )
            }
        }
    }
}

@Composable
private fun AccountComponent(name: String?) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed-size circular avatar with a translucent white fill, a fainter white ring, and an
        // inner padding that keeps the icon clear of the border.
        Box(
            modifier = Modifier
                .size(size = AccountInfoDimens.size)
                .background(
                    color = ShopHomeColors.quarterOfWhiteTransparent,
                    shape = CircleShape,
                )
                .border(
                    BorderStroke(
                        ShopHomeDimens.borderStroke,
                        color = ShopHomeColors.tenthOfWhiteTransparent,
                    ),
                    shape = CircleShape,
                )
                .padding(AccountInfoDimens.iconPadding),
            contentAlignment = Alignment.Center,
        ) {
            SliceIcon(
                resId = R.drawable.ic_account_white,
                size = IconSize.Medium,
                contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
                tint = Color.White,
            )
        }
        // With a null name only the avatar shows. The greeting is a single unwrapped line that
        // ends in an ellipsis when the weighted parent box is squeezed.
        name?.let {
            Text(
                text = stringResource(R.string.greeting_user, name),
                modifier = Modifier.padding(start = SliceTheme.dimens.spacing8),
                color = SliceTheme.colors.contentWhite,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = SliceTheme.typography.itemLabel15,
            )
        }
    }
}

@Composable
private fun SignInComponent() {
    // Uses the same inset value as the avatar's icon padding, applied here to the whole
    // icon-and-text row.
    Row(
        modifier = Modifier
            .padding(AccountInfoDimens.iconPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SliceIcon(
            resId = R.drawable.ic_account_white,
            size = IconSize.Medium,
            contentDescription = stringResource(R.string.acl_standard_item_leading_icon),
            tint = Color.White,
        )
        Text(
            text = stringResource(R.string.sign_in),
            modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing4),
            color = SliceTheme.colors.contentWhite,
            textAlign = TextAlign.Left,
            style = SliceTheme.typography.itemLabel12,
        )
    }
}

@Composable
private fun LoyaltyBadge(
    shopBackgroundColor: Color,
    points: UInt,
    modifier: Modifier = Modifier,
) {
    // The account background colour goes to PointsLabel as its color, while the badge itself sits
    // on a white circle. The caller's modifier comes first in the chain, followed by that
    // background and then the inner padding.
    PointsLabel(
        color = shopBackgroundColor,
        currentPoints = points,
        modifier = modifier
            .background(
                color = SliceTheme.colors.surfaceWhite,
                shape = CircleShape,
            )
            .padding(SliceTheme.dimens.spacing8),
    )
}

/**
 * Preview with a display name and 76 points, so the badge is drawn.
 */
@Preview
@Composable
private fun PreviewToolbarWhenSuccessUIModel() {
    SliceAppTheme {
        ShopHomeToolbar(
            accountToolbarUIModel = AccountToolbarUIModel(
                heroImageUrl = listOf(""),
                accountBackgroundColor = Color.Blue,
                displayName = "Veronica",
            ),
            loyaltyPoints = 76u,
            onAccountActivityOpen = { },
            onOpenLoyalty = { },
        )
    }
}

/**
 * Same setup with a null name, so AccountComponent leaves out the greeting text in the logged-in
 * branch.
 */
@Preview
@Composable
private fun PreviewToolbarWithoutLoggedInName() {
    SliceAppTheme {
        ShopHomeToolbar(
            accountToolbarUIModel = AccountToolbarUIModel(
                heroImageUrl = listOf(""),
                accountBackgroundColor = Color.Yellow,
                displayName = null,
            ),
            loyaltyPoints = 76u,
            onAccountActivityOpen = { },
            onOpenLoyalty = { },
        )
    }
}
