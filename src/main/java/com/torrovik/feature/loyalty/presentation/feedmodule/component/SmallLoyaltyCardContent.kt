/*
 * Renders compact loyalty banners in Compose. One shows a title and description, an optional
 * button, an optional points progress section and an optional divider. The other shows a stamp
 * image beside a fixed "reward in cart" string. Both banners are placed inside the same Column
 * container, which carries a test tag. Previews render them inside the app theme, including
 * Spanish and Romanian locales.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.components.sliceimageloader.SliceImageOption
import com.torrovik.components.sliceimageloader.SliceImagePainterProviderParams
import com.torrovik.components.sliceimageloader.SliceImageParams
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.feedmodule.model.ProgressItemSize

/**
 * Edge length of the stamp image, used for both its width and height.
 */
private val stampSize = 24.dp
/**
 * Title and description are each cut to one line and end with an ellipsis when they overflow.
 */
private const val HEADER_MAX_LINES = 1
private const val DESCRIPTION_MAX_LINES = 1

/**
 * Tapping the row and tapping the button both call onClick, but only a tap on the row also
 * triggers haptic feedback. The button and the progress section are controlled separately, so
 * both, one or neither can appear.
 */
@Composable
fun SmallLoyaltyCardContent(
    title: String,
    description: String,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    requiredPoints: Int? = null,
    earnedPoints: Int? = null,
    buttonLabel: String? = null,
    onClick: () -> Unit
) {
    SmallLoyaltyCardContainer {
        // A CompositionLocal is read here, in composable scope, because the click lambda below is
        // not composable and cannot read it.
        val hapticFeedback = LocalHapticFeedback.current

        // The caller's modifier is applied to this Row, not to the container. The background comes
        // before the padding so the colour fills the padded area. The clickable modifier also
        // comes before the padding, so taps on the padding count too.
        Row(
            modifier = modifier
                .background(SliceTheme.colors.surfaceWhite)
                .noRippleClickable {
                    // Haptic feedback fires first, then onClick runs.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick()
                }
                .padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing16
                ),
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text whatever width is left after the button and progress
            // section are laid out. Long text therefore ends in an ellipsis instead of pushing
            // them off the row.
            HeaderSection(title = title, description = description, Modifier.weight(1f))

            if (buttonLabel != null) {
                SliceTextButton(
                    text = buttonLabel,
                    ButtonState.Default,
                    style = ButtonStyle.PrimaryShop,
                    size = ButtonSize.XSmall,
                    onClick = onClick
                )
            }

            // When earnedPoints is null, requiredPoints is passed in its place. For example,
            // requiredPoints = 10 with earnedPoints = null passes 10 for both values.
            if (requiredPoints != null) {
                ProgressSection(
                    itemType = ProgressItemSize.Small,
                    isPending = false,
                    requiredPoints = requiredPoints,
                    earnedPoints = earnedPoints ?: requiredPoints,
                    modifier = Modifier,
                )
            }
        }

        // The divider sits below the row inside the Column, so it is outside the clickable area.
        if (showDivider) {
            Divider(
                color = SliceTheme.colors.divider,
                thickness = SliceTheme.dimens.divider
            )
        }
    }
}

@Composable
private fun HeaderSection(title: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The title is upper-cased before display, and the description is shown as given.
        Text(
            text = title.upperCase(),
            style = SliceTheme.typography.headline14,
            maxLines = HEADER_MAX_LINES,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(SliceTheme.dimens.spacing2))
        Text(
            text = description,
            style = SliceTheme.typography.body13,
            maxLines = DESCRIPTION_MAX_LINES,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shared wrapper for both banners: a top-start Column tagged "loyalty_banner" that lays out the
 * given content.
 */
@Composable
private fun SmallLoyaltyCardContainer(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.testTag("loyalty_banner"),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        content = { content() }
    )
}

/**
 * Static banner with no click handling. The caller's modifier goes on the Row, which also fills
 * the full width.
 */
@Composable
fun SmallLoyaltyCardRewardInCart(
    modifier: Modifier = Modifier,
) {
    SmallLoyaltyCardContainer {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(SliceTheme.colors.surfaceWhite)
                .padding(SliceTheme.dimens.spacing16)
                .testTag("loyalty_banner"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The stamp drawable is passed by resource id through AnyData and sized stampSize by
            // stampSize, which is 24 by 24 dp.
            SliceImage(
                option = SliceImageOption.AnyData(
                    data = R.drawable.img_stamp,
                    SliceImagePainterProviderParams(
                        imageParams = SliceImageParams(size = DpSize(stampSize, stampSize))
                    )
                )
            )

            // Inside the Row, this square spacer adds a spacing16 gap between the image and the
            // text.
            Spacer(modifier = Modifier.size(SliceTheme.dimens.spacing16))

            Text(
                text = stringResource(R.string.loyalty_module_card_description_reward_in_cart),
                style = SliceTheme.typography.itemLabel13
            )
        }
    }
}

/**
 * Each preview annotation is rendered once for every state that
 * LoyaltySmallCardContentStateProvider supplies. That covers the default locale, Spanish and
 * Romanian. The divider is always shown and the click does nothing.
 */
@Composable
@Preview(name = "Loyalty Small Card Content - Enrolled")
@Preview(
    name = "Loyalty Small Card Content - Enrolled - Spanish",
    locale = "es"
)
@Preview(
    name = "Loyalty Small Card Content - Enrolled - Romanian",
    locale = "ro"
)
private fun LoyaltySmallCardContentPreview(@PreviewParameter(LoyaltySmallCardContentStateProvider::class) state: LoyaltyContentState) {
    SliceAppTheme {
        SmallLoyaltyCardContent(
            title = state.title,
            description = state.description,
            showDivider = true,
            requiredPoints = state.requiredPoints,
            earnedPoints = state.earnedPoints,
            buttonLabel = state.buttonLabel,
            onClick = {}
        )
    }
}

/**
 * Preview of the reward-in-cart banner with its default modifier.
 */
@Composable
@Preview(name = "Loyalty Small Card With Reward in Cart")
private fun LoyaltySmallCardRewardInCartPreview() {
    SliceAppTheme {
        SmallLoyaltyCardRewardInCart()
    }
}
