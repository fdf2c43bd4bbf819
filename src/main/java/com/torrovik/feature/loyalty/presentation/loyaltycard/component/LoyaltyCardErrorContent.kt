/*
 * Renders the loyalty card's failure state: a header, an error subtitle and description, then a
 * full-width reload button. It holds no state of its own and forwards every interaction through
 * onAction, so the caller decides what loading or navigation follows. A tap on the card area sends
 * LoyaltyCardClicked, and the button sends ReloadLoyalty.
 */
package com.torrovik.feature.loyalty.presentation.loyaltycard.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.ui.compose.utils.noRippleClickable
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.ui.model.UIAction

@Composable
fun LoyaltyCardErrorContent(onAction: (UIAction) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onAction(UIAction.LoyaltyCardClicked) },
        verticalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing24),
        horizontalAlignment = Alignment.Start,
    ) {
        // The third argument is passed by position as null between named ones, so it must stay in
        // this slot.
        TitleGroup(
            title = stringResource(R.string.loyalty_card_header),
            subtitle = stringResource(R.string.loyalty_card_error_subtitle),
            null,
            description = stringResource(R.string.loyalty_card_error_description)
        )
        SliceTextButton(
            text = stringResource(R.string.loyalty_card_error_button),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.XSmall,
            modifier = Modifier
                .testTag("reload_loyalty_button".asTestTag())
                .fillMaxWidth(),
            testTag = "redeem_reward_button".asTestTag(),
        ) {
            onAction(UIAction.ReloadLoyalty)
        }
    }
}

@Composable
@Preview
private fun ErrorContentPreview() {
    SliceAppTheme {
        // This preview uses a no-op handler, so taps do nothing here.
        LoyaltyCardErrorContent(onAction = {})
    }
}
