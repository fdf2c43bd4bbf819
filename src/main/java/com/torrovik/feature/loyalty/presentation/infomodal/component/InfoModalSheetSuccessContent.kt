/*
 * Renders the success state of the loyalty info sheet: a height-capped, scrollable column with a
 * logo header and three explanation cards, followed by a full-width rewards button outside the
 * scroll area. Only the order and earn cards use the state, each passing one number into its
 * string resource. Every card is a SectionCard whose row holds a weighted SectionText and a
 * fixed-size SectionImage. A button click reports OnRewardsButtonClicked through onAction, then
 * requests the rewards tab through onNavigationAction.
 */
package com.torrovik.feature.loyalty.presentation.infomodal.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.decorator.SliceBorders
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.util.upperCase
import com.torrovik.components.sliceimageloader.SliceImage
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.components.TextWithImageUnderlining
import com.torrovik.core.ui.system.screenHeight
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoNaviAction
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoSheetUIState
import com.torrovik.feature.loyalty.presentation.infomodal.model.InfoUIAction
import com.torrovik.feature.loyalty.presentation.theme.LoyaltyInfoSheetDimens

@Composable
fun InfoModalSheetSuccessContent(
    state: InfoSheetUIState.Success,
    onNavigationAction: (InfoNaviAction) -> Unit,
    onAction: (InfoUIAction) -> Unit,
) {
    // The cap is the screen height, including top and bottom insets, minus notScrollableZone,
    // computed on raw dp values. For example, an 800dp screen and a 200dp zone give a 600dp limit
    // for the scrolling column.
    val maxSheetContentHeight = Dp(
        screenHeight(
            hasTopInset = true,
            hasBottomInset = true,
        ).value - LoyaltyInfoSheetDimens.notScrollableZone.value,
    )
    // Padding comes before heightIn, so the vertical padding sits outside the cap. verticalScroll
    // comes after it, so the scroll viewport is bounded and taller content scrolls instead of
    // growing the sheet.
    Column(
        modifier = Modifier
            .padding(vertical = SliceTheme.dimens.spacing24)
            .heightIn(max = maxSheetContentHeight) // Max height with {notScrollableZone} offset from the top
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSection()
        // The Spacer is itself a column item, so the header-to-first-card gap is spacing8 +
        // spacing20 + spacing8, not just spacing20.
        Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing20))
        // The order card uses minCreditForPizzaPoint. The earn card receives requiredRewardPoints
        // under its own parameter name, requiredPizzaPoints.
        OrderSection(state.minCreditForPizzaPoint)
        EarnSection(state.requiredRewardPoints)
        RedeemSection()
    }
    // It is emitted after the scrolling Column, not inside it, so scrolling the cards never moves
    // the button.
    OpenRewardsButton(
        text = stringResource(R.string.loyalty_info_reward_and_achievements_button),
        modifier = Modifier.padding(vertical = SliceTheme.dimens.spacing8),
        onClick = {
            onAction(InfoUIAction.OnRewardsButtonClicked)
            onNavigationAction(InfoNaviAction.OpenRewardTab)
        },
    )
    Spacer(modifier = Modifier.height(SliceTheme.dimens.spacing32))
}

/**
 * The content lambda has RowScope as receiver, which lets SectionText use Modifier.weight inside
 * the card's Row.
 */
@Composable
private fun SectionCard(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Background and border share loyaltyCardBorderShape, so the fill and the stroke follow the
    // same outline. Padding comes last in the chain, so the spacing16 inset lies inside the
    // border.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SliceTheme.colors.surfaceWhite,
                shape = SliceBorders.loyaltyCardBorderShape(),
            )
            .border(
                border = BorderStroke(
                    width = SliceTheme.dimens.divider,
                    color = SliceTheme.colors.divider,
                ),
                shape = SliceBorders.loyaltyCardBorderShape(),
            )
            .padding(all = SliceTheme.dimens.spacing16),
        contentAlignment = Alignment.TopStart,
    ) {
        // CenterVertically centres the image against the text column, whichever of the two is
        // taller.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing12),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
private fun HeaderSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SliceImage(
            data = R.drawable.ic_slice_label,
            modifier = Modifier.size(SliceTheme.dimens.icon.large),
            contentDescription = stringResource(R.string.slice_logo),
        )
        // The full header and its underlined part both go through upperCase, so the two strings
        // are passed in the same casing.
        TextWithImageUnderlining(
            text = upperCase(stringResource(R.string.loyalty_info_sheet_header)),
            underlinedText = upperCase(stringResource(R.string.loyalty_info_sheet_header_underlined_part)),
            textStyle = SliceTheme.typography.headline22,
            drawableResId = R.drawable.img_yellow_z_underline,
        )
    }
}

/**
 * weight(1f) gives the text column all row width left after the fixed-size image, so long body
 * text wraps rather than pushing the image out of the card.
 */
@Composable
private fun RowScope.SectionText(header: String, body: String) {
    Column(
        modifier = Modifier.weight(
            weight = 1f,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = upperCase(header),
            style = SliceTheme.typography.headline14,
        )
        Text(
            modifier = Modifier.padding(top = SliceTheme.dimens.spacing2),
            text = body,
            style = SliceTheme.typography.body15,
            color = SliceTheme.colors.contentSubtle,
        )
    }
}

@Composable
private fun OrderSection(minCreditForPizzaPoint: Int) {
    SectionCard {
        SectionText(
            header = stringResource(R.string.loyalty_info_sheet_order_header),
            body = stringResource(R.string.loyalty_info_sheet_order_body, minCreditForPizzaPoint),
        )
        SectionImage(R.drawable.img_loyalty_info_order)
    }
}

@Composable
private fun EarnSection(requiredPizzaPoints: Int) {
    SectionCard {
        SectionText(
            header = stringResource(R.string.loyalty_info_sheet_earn_header),
            body = stringResource(R.string.loyalty_info_sheet_earn_body, requiredPizzaPoints),
        )
        SectionImage(R.drawable.img_loyalty_info_earn)
    }
}

@Composable
private fun RedeemSection() {
    SectionCard {
        SectionText(
            header = stringResource(R.string.loyalty_info_sheet_redeem_header),
            body = stringResource(R.string.loyalty_info_sheet_redeem_body),
        )
        SectionImage(R.drawable.img_loyalty_info_redeem)
    }
}

/**
 * The size is fixed at badge.small, and ContentScale.Fit scales the drawable to fit inside that
 * box without cropping.
 */
@Composable
private fun SectionImage(@DrawableRes resId: Int) {
    SliceImage(
        data = resId,
        modifier = Modifier.size(SliceTheme.dimens.badge.small),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun OpenRewardsButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    SliceTextButton(
        text = text,
        state = ButtonState.Default,
        style = ButtonStyle.PrimaryShop,
        size = ButtonSize.Default,
        modifier = modifier.testTag("view_rewards_tab_button".asTestTag()).fillMaxWidth(),
        onClick = { onClick() },
    )
}

//region Preview

@Composable
@Preview
private fun InfoModalSheetSuccessContentPreview() {
    // The preview uses sample values 100 and 4000 with no-op callbacks, so clicking the button
    // does nothing here.
    SliceAppTheme {
        InfoModalSheetSuccessContent(
            state = InfoSheetUIState.Success(
                minCreditForPizzaPoint = 100,
                requiredRewardPoints = 4000,
            ),
            onNavigationAction = {},
            onAction = {},
        )
    }
}

//endregion
